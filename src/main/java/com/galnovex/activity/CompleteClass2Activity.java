/*
 * Lets the user pick a class by drilling through a five-level hierarchy fetched in a single
 * request, then submits the chosen group id and closes with result code 4. initData loads the
 * whole tree, and switchOfSchoolResult flattens each level into an all-items list. Each tap in the
 * main list filters the next level's all-items list by the tapped item's id into the matching z
 * list, which the adapter shows. schoolTextType records which level is on screen, and stringList
 * holds the breadcrumb labels, whose last entry stays the placeholder; tapping a breadcrumb
 * re-shows an earlier level's filtered list. group_id, set by the final pick or by the special
 * first-level entry, is what the title button sends.
 */
package com.galnovex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.SchoolTexttwoAdapter;
import com.galnovex.adapter.SchoolTitletwoAdapter;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.SchoolBean;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteClass2Activity extends ActivityExe {


    /**
     * Filled in by CompleteClass2Activity$$ViewBinder, which is why these fields are
     * package-private.
     */
    RecyclerView schoolList;
    RecyclerView schoolTitleList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;
    private SchoolTexttwoAdapter schoolTextAdapter;
    private SchoolTitletwoAdapter schoolTitleAdapter;
    /**
     * Level-1 items as returned by the server; replaced wholesale on a successful load.
     */
    private List<SchoolBean.DataBean> firstList = new ArrayList<>();
    /**
     * secondList to fifthList hold every item of their level across all parents, while each z list
     * holds only the children of the item last picked one level up; tap handlers index the z lists
     * by adapter position.
     */
    private List<SchoolBean.DataBean.SubBeanXXX> secondList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX> zSecondList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> zFourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> zThirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> zFifthList = new ArrayList<>();
    /**
     * Level currently shown in schoolList: 1 to 5, or 6 once a final item is picked, a value no
     * tap case handles.
     */
    private int schoolTextType = 1;
    /**
     * id2 to id5 are the ids picked at levels 1 to 4, used as filter keys and passed back to the
     * adapter when a level is re-shown.
     */
    private String id2;
    private String id3;
    private String id4;
    private String id5;
    /**
     * Status value that both result switches act on.
     */
    private final int RESPONSE_SUCCESS = 0;//请求成功
    private final int RESPONSE_ERROR_TOKEN = 1001;//token错误
    private final int RESPONSE_ERROR_PARMS = 1002;//参数错误
    private final int RESPONSE_ERROR_NULL = 1003;
    private final int RESPONSE_ERROR_PHONE = 1004;
    private final int RESPONSE_ERROR_WRITE = 1005;
    private final int RESPONSE_ERROR_SERVER  = 500;//服务器错误
    /**
     * Placeholder label kept as the last breadcrumb entry.
     */
    private String SELECTOR="请选择";
    /**
     * Saved as school_name after a successful submit; built at level 5 from the level-4 label and
     * the picked name.
     */
    private String classname;
    /**
     * Empty means nothing submittable is picked; postClassModify sends nothing while it is empty.
     */
    private String group_id="";
    /**
     * Replaces the level-1 entry named 全国 in the loaded data, and case 1 of the item listener
     * checks for it by this exact text.
     */
    private String myClassName="“创新力首席体验官”小研究生班";
    /**
     * Breadcrumb labels: index k is the name picked at level k+1, followed by SELECTOR.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // The return control, the back key and a successful submit all finish with result code 4,
        // so the caller gets the same code on every exit.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回结果Intent, 停止当前的Activity
                setResult(4);
                finish();
            }
        });
        tvTitle.setText("请选择所在学校");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postClassModify();
            }
        });
        schoolList.setLayoutManager(new LinearLayoutManager(act,LinearLayoutManager.VERTICAL,false));
        // schoolList receives this adapter only after data has loaded, in switchOfSchoolResult.
        schoolTextAdapter = new SchoolTexttwoAdapter(act);

        schoolTitleList.addItemDecoration(new SpacesItemDecoration(5));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act,LinearLayoutManager.HORIZONTAL,false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);
        // The breadcrumb starts as just the placeholder.
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);

        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each case handles a tap at the shown level: it stores the tapped id, filters the
                // next level, shows it, and rewrites the breadcrumb from that level on.
                switch (schoolTextType) {


                    case 1:
                        schoolTextType=2;


                        // The special entry maps to a fixed group id and a fixed level-2 parent id
                        // rather than to its own id.
                        if(firstList.get(position).getName().equals(myClassName)){
                            group_id="66";
                            id2="03598130092";
                            selectorListFromId(secondList,id2);
                            schoolTextAdapter.setSecondData(zSecondList,schoolTextType,id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }else {
                            // Picking any other level-1 item clears an earlier final choice, so
                            // submitting is refused until level 5 is reached again.
                            group_id = "";
                            classname = null;
                            id2 = firstList.get(position).getId();
                            selectorListFromId(secondList, id2);
                            schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }
                            // Resets to the bare placeholder before prepending; for example [A, B,
                            // 请选择] becomes [请选择] and then [C, 请选择].
                            if (stringList.size()==1){

                            }else {
                                stringList.clear();
                                stringList.add(SELECTOR);
                            }
                        stringList.add(0,firstList.get(position).getName());
                         schoolTitleAdapter.setDatas(stringList);
                         schoolTitleAdapter.notifyDataSetChanged();

                        break;

                    case 2:
                        schoolTextType=3;
                        // Keeps the fixed group id only while the level-1 breadcrumb is the
                        // special entry; otherwise a new pick here drops any earlier final choice.
                        group_id = stringList.get(0).equals(myClassName) ? "66" : "";
                        id3 = zSecondList.get(position).getId();
                        seletListFromId(thirdList,id3);
                        schoolTextAdapter.setThirdData(zThirdList,schoolTextType,id3);
                        schoolTextAdapter.notifyDataSetChanged();

                        if (stringList.size()>2){
                            // Removes labels between index 0 and the trailing placeholder before
                            // inserting; for example [A, B, C, 请选择] becomes [A, 请选择] and then [A,
                            // X, 请选择].
                            stringList.subList(1, stringList.size() - 1).clear();
                            stringList.add(1,zSecondList.get(position).getName());
                        }else {
                            stringList.add(1,zSecondList.get(position).getName());
                        }

                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();

                        break;
                    case 3:
                        schoolTextType=4;
                        group_id = stringList.get(0).equals(myClassName) ? "66" : "";
                        id4 = zThirdList.get(position).getId();
                        seleFourFromId(fourthList,id4);
                        schoolTextAdapter.setFourData(zFourthList,schoolTextType,id4);
                        schoolTextAdapter.notifyDataSetChanged();

                        if (stringList.size()>3){
                            // Same truncation one level deeper: indices 0 and 1 and the
                            // placeholder are kept, then the level-3 label goes in at index 2.
                            stringList.subList(2, stringList.size() - 1).clear();
                            stringList.add(2,zThirdList.get(position).getName());
                        }else {
                            stringList.add(2,zThirdList.get(position).getName());
                        }

                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType = 5;
                        group_id = stringList.get(0).equals(myClassName) ? "66" : "";
                        id5 = zFourthList.get(position).getId();
                        seleFifFromId(fifthList,id5);
                        schoolTextAdapter.setFifData(zFifthList,schoolTextType,id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        if (stringList.size()>4){
                            // Keeps indices 0 to 2 and the placeholder, then inserts the level-4
                            // label at index 3.
                            stringList.subList(3, stringList.size() - 1).clear();
                            stringList.add(3,zFourthList.get(position).getName());
                        }else {
                            stringList.add(3,zFourthList.get(position).getName());
                        }

                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 5:

                        // The final pick supplies the group id that submit sends.
                        group_id = zFifthList.get(position).getGroup_id();
                        // Here the breadcrumb is [L1, L2, L3, L4, 请选择] or longer, so index 3 is
                        // the level-4 label; labels S and C give classname SC with no separator.
                        classname = stringList.get(3)+zFifthList.get(position).getName();
                        schoolTextType=6;

                        // setNullData is given level 6, and since no case handles 6, further list
                        // taps do nothing until a breadcrumb is tapped.
                        schoolTextAdapter.setNullData(schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();

                        // Replaces an earlier level-5 label at index 4 instead of stacking a
                        // second one.
                        if (stringList.size()>5){
                            stringList.remove(4);
                            stringList.add(4,zFifthList.get(position).getName());
                        }else {
                            stringList.add(4,zFifthList.get(position).getName());
                        }

                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();

                        break;

                }
            }
        });

        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A breadcrumb at position k re-shows the stored filtered list of level k+1
                // without editing the breadcrumb or group_id; positions past 4 match no case.
                switch (position){
                    case 0:
                        schoolTextType=1;
                        schoolTextAdapter.setFirstData(firstList,schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        schoolTextType=2;
                        schoolTextAdapter.setSecondData(zSecondList,schoolTextType,id2);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType=3;
                        schoolTextAdapter.setThirdData(zThirdList,schoolTextType,id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType=4;
                        schoolTextAdapter.setFourData(zFourthList,schoolTextType,id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType=5;
                        schoolTextAdapter.setFifData(zFifthList,schoolTextType,id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


    }

    @Override
    protected void initData() {
        // Fetches the whole hierarchy in one request.
        getDataOfSchool();
    }

    /**
     * 获取所有数据
     */
    private void getDataOfSchool() {
        // The dialog is closed on every outcome: in switchOfSchoolResult on success, and in both
        // failure branches below.
        UiUtils.showProgressDialog(act,"正在加载数据，请稍候");
        String os="1";
        String cls="register";
        // The sign is the MD5 of os and cls followed by a fixed suffix, so changing either value
        // changes the sign.
        String sign=UiUtils.md5(os+cls+"SIGN_SALT_PLACEHOLDER");
        // study_section is cached as an int, default 0, turned into a string and parsed back for
        // the call.
        String studysection = CacheUtil.getInt(act,"study_section",0)+"";
        Call<SchoolBean> call = MyApp.getNetApi().getSchoolList(os,cls,sign,Integer.parseInt(studysection));
        call.enqueue(new Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                if (response.isSuccessful()){
                    switchOfSchoolResult(response.body());
                }else {
                    UiUtils.closeProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
                UiUtils.closeProgressDialog();
            }
        });


    }

    /**
     * 请求结果
     */
    private void switchOfSchoolResult(SchoolBean body) {
        UiUtils.closeProgressDialog();
        // Only status 0 is handled; any other status leaves schoolList without an adapter.
        switch (body.getStatus()) {
            case RESPONSE_SUCCESS:
                firstList = body.getData();
                for (int i = 0; i < firstList.size(); i++) {
                    // Renaming lets case 1 of the item listener recognise this entry by
                    // myClassName.
                    if(firstList.get(i).getName().equals("全国")){
                        firstList.get(i).setName(myClassName);
                    }
                }
                firstList.get(0).getSub();
                // These loops flatten level by level, so every item of levels 2 to 5 is in one
                // list ready for filtering by its parent key.
                for (int i = 0; i < firstList.size(); i++) {
                    secondList.addAll(firstList.get(i).getSub());
                }
                for (int i = 0; i < secondList.size(); i++) {
                    thirdList.addAll(secondList.get(i).getSub());
                }
                for (int i = 0; i < thirdList.size(); i++) {
                    fourthList.addAll(thirdList.get(i).getSub());
                }
                for (int i = 0; i < fourthList.size(); i++) {
                    fifthList.addAll(fourthList.get(i).getSub());
                }


                // Level 1 is shown unfiltered.
                schoolTextAdapter.setFirstData(firstList, 1);
                schoolList.setAdapter(schoolTextAdapter);
                break;
        }
    }

    /**
     * 从first过滤形成second
     */
    private void selectorListFromId(List<SchoolBean.DataBean.SubBeanXXX> firstList, String id) {
        // The parameter named firstList shadows the field and receives secondList; zSecondList is
        // rebuilt on every call and ends empty when no parent_id matches.
        if (!zSecondList.isEmpty()){
            zSecondList.clear();
        }
        for (int i = 0; i < firstList.size(); i++) {
            if (firstList.get(i).getParent_id().equals(id)){
                zSecondList.add(firstList.get(i));
            }
        }
    }

    /**
     * 从second过滤形成third
     */
    private void seletListFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> secondList, String id) {
        // Rebuilds zThirdList from the level-3 items whose parent_id equals id, keeping their
        // input order.
        if (!zThirdList.isEmpty()){
            zThirdList.clear();
        }
        for (int i = 0; i < secondList.size(); i++) {
            if (secondList.get(i).getParent_id().equals(id)){
                zThirdList.add(secondList.get(i));

            }
        }
    }

    /**
     * 从third过滤形成fourth
     */
    private void seleFourFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> thirdlist, String id) {
        if (!zFourthList.isEmpty()){
            zFourthList.clear();
        }
        for (int i = 0; i < thirdlist.size(); i++) {
            // Level-4 items are matched by city_id rather than parent_id.
            if (thirdlist.get(i).getCity_id().equals(id)){
                zFourthList.add(thirdlist.get(i));
            }
        }
    }

    /**
     * 从fourth过滤形成Fifth
     */
    private void seleFifFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fourthlist, String id) {
        if (!zFifthList.isEmpty()){
            zFifthList.clear();
        }
        for (int i = 0; i < fourthlist.size(); i++) {
            // Level-5 items are matched by school_id.
            if (fourthlist.get(i).getSchool_id().equals(id)){
                zFifthList.add(fourthlist.get(i));
            }
        }
    }

    private void postClassModify() {
        // With no group id, no request is made and the user is asked to choose a class.
        if(group_id.isEmpty()){
            UiUtils.showToast("请选择班级");
            return;
        }
        String os="1";
        String cls="per_modify_avatar";
        String userid= CacheUtil.getString(act,"user_id","");
        String icon="";
        String apiauthid= CacheUtil.getString(act,"auth_id","");
        String name="";
        String sex="";
        String type = CacheUtil.getString(act,"type","0");
        // The sign covers os, cls, user id, auth id and type in this order, plus the fixed suffix;
        // name, icon and sex are sent empty and are not signed.
        String sign=UiUtils.md5(os+cls+userid+apiauthid+type+ "SIGN_SALT_PLACEHOLDER");
        String studysection = CacheUtil.getInt(act,"study_section",0)+"";
        Call<AddWorkBean> call = MyApp.getNetApi().postModifyInfo(os,cls,userid,apiauthid,name,icon,"",sex,group_id,type,sign,Integer.parseInt(studysection));
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // HTTP errors, transport failures and non-zero statuses all show the same network
                // error toast and leave the screen open.
                if (response.isSuccessful()){
                    switchOfModify(response.body());
                }else {
                    UiUtils.showToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });


    }

    private void switchOfModify(AddWorkBean body) {
        switch (body.getStatus()){
            case RESPONSE_SUCCESS:
                // classname comes from the last level-5 pick; choosing the special level-1 entry
                // does not set it.
                CacheUtil.putString(act,"school_name",classname);
                setResult(4);
                finish();
                break;
            default:
                UiUtils.showToast("网络错误");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, returning result code 4 like the
        // other exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回结果Intent, 停止当前的Activity
            setResult(4);
            finish();

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Lets the user drill down a five-level tree, from top-level regions down to classes, fetched in
 * one request, and then submits the chosen group id. getDataOfSchool loads the tree, and
 * switchOfSchoolResult flattens every level into its own list. Each tap in the lower list filters
 * the next level by the tapped id into a z-prefixed list and advances schoolTextType. stringList
 * keeps the breadcrumb names, ending in a "please select" placeholder, and tapping a breadcrumb
 * returns the lower list to that level. The confirm button posts group_id: success caches the
 * class name and finishes with result 321, while the back key and the return button finish with 4.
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
import retrofit2.Response;

public class CompleteClassActivity extends ActivityExe {
    RecyclerView schoolList;
    RecyclerView schoolTitleList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;

    private SchoolTexttwoAdapter schoolTextAdapter;
    private SchoolTitletwoAdapter schoolTitleAdapter;
    /**
     * Top level of the server tree; it is replaced by the response data once loading succeeds.
     */
    private List<SchoolBean.DataBean> firstList = new ArrayList<>();
    /**
     * Every second-level entry across all top-level items, flattened. zSecondList holds only the
     * children of the currently chosen top-level id.
     */
    private List<SchoolBean.DataBean.SubBeanXXX> secondList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX> zSecondList = new ArrayList<>();
    /**
     * The un-prefixed lists below hold every entry of their level, and each z-prefixed twin is
     * refilled by a filter method on each tap.
     */
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> fourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> zFourthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> zThirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> thirdList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> fifthList = new ArrayList<>();
    private List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> zFifthList = new ArrayList<>();
    /**
     * Level currently shown in the lower list, from 1 to 5, with 6 once a class has been picked;
     * the item-click switch branches on it.
     */
    private int schoolTextType = 1;
    private final int RESPONSE_SUCCESS = 0;  //请求成功
    private final int RESPONSE_ERROR_TOKEN = 1001;  //token验证失败
    private final int RESPONSE_ERROR_PARMS = 1002;  //参数错误
    private final int RESPONSE_ERROR_NULL = 1003;  //无记录
    private final int RESPONSE_ERROR_PHONE = 1004; //手机号不存在
    private final int RESPONSE_ERROR_WRITE = 1005; //没有权限写入内容
    private final int RESPONSE_ERROR_SERVER = 500; //服务器维护
    private String SELECTOR = "请选择";
    /**
     * Ids chosen at levels 1 to 4, kept so that a breadcrumb tap can re-show the matching filtered
     * level.
     */
    private String id2, id3, id4, id5;
    private String classname; //保存
    /**
     * Empty until a valid pick exists; affirm refuses to submit while it is empty.
     */
    private String group_id = "";
    /**
     * Breadcrumb names in level order, always ending with the SELECTOR placeholder, for example
     * [region, city, SELECTOR].
     */
    private ArrayList<String> stringList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {

        // The return button and the back key both report result 4.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(4);
                finish();
            }
        });
        tvTitle.setText("请选择所在学校");
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                affirm();
            }
        });

        // Orientation 1 makes the lower list vertical, and orientation 0 below makes the
        // breadcrumb row horizontal.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act, 1, false);
        schoolList.setLayoutManager(linearLayoutManager);
        schoolTextAdapter = new SchoolTexttwoAdapter(act);
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(5));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, 0, false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);
        // The breadcrumb starts as the placeholder alone.
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        schoolTextAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each case filters the next level from the tapped item, swaps the adapter data,
                // bumps the level, and rewrites the breadcrumb from that depth onward.
                switch (schoolTextType) {
                    case 1:
                        schoolTextType = 2;
                        group_id = "";
                        // The renamed nationwide entry gets a fixed group id and a fixed level-2
                        // parent id instead of the tapped item's own id.
                        if (firstList.get(position).getName().equals("星河学堂天才班")) {
                            group_id= "66";
                            id2 = "03598130092";
                            selectorListFromId(secondList, id2);
                            schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        } else {
                            id2 = firstList.get(position).getId();
                            selectorListFromId(secondList, id2);
                            schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                            schoolTextAdapter.notifyDataSetChanged();
                        }

                        // Picking a new top-level item discards any deeper breadcrumbs. For
                        // example, [A, B, SELECTOR] becomes [SELECTOR] and then [C, SELECTOR].
                        if (stringList.size() != 1) {
                            stringList.clear();
                            stringList.add(SELECTOR);
                        }

                        stringList.add(0, firstList.get(position).getName());
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        // The fixed group id stays only while the renamed entry is the first
                        // breadcrumb; otherwise no group is chosen yet.
                        group_id = stringList.get(0).equals("星河学堂天才班") ? "66" : "";
                        id3 = zSecondList.get(position).getId();
                        seletListFromId(thirdList, id3);
                        schoolTextAdapter.setThirdData(zThirdList, schoolTextType, id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        // Removes breadcrumbs from index 1 up to, but not including, the trailing
                        // placeholder, then inserts the new name. For example, [P, C, A, SELECTOR]
                        // becomes [P, SELECTOR] and then [P, C2, SELECTOR].
                        if (stringList.size() > 2) {
                            stringList.subList(1, stringList.size() - 1).clear();
                            stringList.add(1, zSecondList.get(position).getName());
                        } else {
                            stringList.add(1, zSecondList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType = 4;
                        //通过id，查找相关联的标题id
                        group_id = stringList.get(0).equals("星河学堂天才班") ? "66" : "";
                        id4 = zThirdList.get(position).getId();
                        seleFourFromId(fourthList, id4);
                        schoolTextAdapter.setFourData(zFourthList, schoolTextType, id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        // Same trimming one level deeper: everything from index 2 up to the
                        // placeholder is dropped before the new name goes in at 2.
                        if (stringList.size() > 3) {
                            stringList.subList(2, stringList.size() - 1).clear();
                            stringList.add(2, zThirdList.get(position).getName());
                        } else {
                            stringList.add(2, zThirdList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType = 5;
                        group_id = stringList.get(0).equals("星河学堂天才班") ? "66" : "";
                        id5 = zFourthList.get(position).getId();
                        seleFifFromId(fifthList, id5);
                        schoolTextAdapter.setFifData(zFifthList, schoolTextType, id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        // Trims from index 3 up to the placeholder before inserting at 3.
                        if (stringList.size() > 4) {
                            stringList.subList(3, stringList.size() - 1).clear();
                            stringList.add(3, zFourthList.get(position).getName());
                        } else {
                            stringList.add(3, zFourthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        // Only at this last level does group_id come from the data itself.
                        group_id=zFifthList.get(position).getGroup_id();
                        // Joins the level-4 breadcrumb name with the class name; affirm caches the
                        // joined value on success.
                        classname = stringList.get(3)+zFifthList.get(position).getName();
                        schoolTextType = 6;
                        // Level 6 has no further list, so the adapter is told to show nothing.
                        schoolTextAdapter.setNullData(schoolTextType);
                        schoolTextAdapter.notifyDataSetChanged();
                        // A second class pick replaces the name at index 4 instead of stacking
                        // another one.
                        if (stringList.size() > 5) {
                            stringList.remove(4);
                            stringList.add(4, zFifthList.get(position).getName());
                        } else {
                            stringList.add(4, zFifthList.get(position).getName());
                        }
                        schoolTitleAdapter.setDatas(stringList);
                        schoolTitleAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        //顶部点击跳转的点击事件
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The breadcrumb position maps straight to a level and re-shows the z-list saved
                // for it. stringList and group_id stay as they are.
                switch (position) {
                    case 0:
                        schoolTextType = 1;
                        schoolTextAdapter.setFirstData(firstList, 1);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        schoolTextType = 2;
                        schoolTextAdapter.setSecondData(zSecondList, schoolTextType, id2);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        schoolTextType = 3;
                        schoolTextAdapter.setThirdData(zThirdList, schoolTextType, id3);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        schoolTextType = 4;
                        schoolTextAdapter.setFourData(zFourthList, schoolTextType, id4);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        schoolTextType = 5;
                        schoolTextAdapter.setFifData(zFifthList, schoolTextType, id5);
                        schoolTextAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });

    }

    @Override
    protected void initData() {
        getDataOfSchool();
    }

    /**
     * 获取学校数据
     */
    private void getDataOfSchool() {
        // The cached study_section (0 when absent) is sent with the request.
        int study_section = CacheUtil.getInt(act, "study_section", 0);
        UiUtils.showProgressDialog(act, "正在加载数据，请稍候");
        // The signature is the md5 of the same two leading arguments followed by a fixed salt.
        final Call<SchoolBean> call = MyApp.getNetApi()
                .getSchoolList("1", "register",
                        UiUtils.md5("1" + "register" + "YOUR_TOKEN_SALT"),study_section);
        call.enqueue(new retrofit2.Callback<SchoolBean>() {
            @Override
            public void onResponse(Call<SchoolBean> call, Response<SchoolBean> response) {
                // The progress dialog is closed on every path: here, in onFailure, or inside
                // switchOfSchoolResult.
                if (response.isSuccessful()) {
                    switchOfSchoolResult(response.body());
                } else {
                    UiUtils.closeProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SchoolBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
            }
        });
    }

    /**
     * 获取数据结果
     */
    private void switchOfSchoolResult(SchoolBean result) {
        UiUtils.closeProgressDialog();
        // Only status 0 loads data; every other status, listed or not, falls through to the toast
        // below.
        switch (result.getStatus()) {
            case RESPONSE_SUCCESS:
                firstList = result.getData();
                // The entry named "全国" (nationwide) is renamed, and later code matches on this new
                // name to choose the fixed group id.
                for (int i = 0; i < firstList.size(); i++) {
                    if (firstList.get(i).getName().equals("全国")) {
                        firstList.get(i).setName("星河学堂天才班");
                    }
                }
                //获取省份，省份下面有一个字段sub,sub字段下面储存了市
                firstList.get(0).getSub();
                // Each loop flattens the previous level's sub lists, so after these loops every
                // level holds all of its nodes across the whole tree.
                for (int i = 0; i < firstList.size(); i++) {
                    secondList.addAll(firstList.get(i).getSub());
                }
                //thirdList再存放市的地方，将市拿出放到thirdList中
                for (int i = 0; i < secondList.size(); i++) {
                    thirdList.addAll(secondList.get(i).getSub());
                }
                //area其实存放的是某某区，比刚刚的市的集合又小了模块，范围
                for (int j = 0; j < thirdList.size(); j++) {
                    fourthList.addAll(thirdList.get(j).getSub());
                }
                //fifthList是最终需要展示出的学校信息的集合，由于学校信息存放在某某区下，所以再通过循环取出学校放入fifthList中
                for (int k = 0; k < fourthList.size(); k++) {
                    fifthList.addAll(fourthList.get(k).getSub());
                }
                //firstList，再设置进适配器中，进行显示
                schoolTextAdapter.setFirstData(firstList, 1);
                schoolList.setAdapter(schoolTextAdapter);
                break;
            case RESPONSE_ERROR_TOKEN:
                break;
            case RESPONSE_ERROR_PARMS:
                break;
            case RESPONSE_ERROR_NULL:
                break;
            case RESPONSE_ERROR_PHONE:
                break;
            case RESPONSE_ERROR_WRITE:
                break;
            case RESPONSE_ERROR_SERVER:
                break;
            default:
                break;
        }
        if (result.getStatus() != RESPONSE_SUCCESS) {
            UiUtils.showToast("加载数据失败，请重试");
        }

    }

    /**
     * 根据省份的id,去找到对应的市
     *
     * @param slist 传入找到市集合
     * @param id    id通过二级菜单获取到的市id
     */
    private void selectorListFromId(List<SchoolBean.DataBean.SubBeanXXX> slist, String id) {
        // Clears the previous selection's children; the loop then keeps the items whose parent id
        // equals the given id.
        if (!zSecondList.isEmpty()) {
            zSecondList.clear();
        }
        for (int i = 0; i < slist.size(); i++) {
            String parentId = slist.get(i).getParent_id();
            if (parentId.equals(id)) {
                zSecondList.add(slist.get(i));
            }
        }
    }

    /**
     * 根据city的id,去找到对应的某某区
     *
     */
    private void seletListFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX> slist, String id) {
        if (!zThirdList.isEmpty()) {
            zThirdList.clear();
        }
        for (int i = 0; i < slist.size(); i++) {
            String parentId = slist.get(i).getParent_id();
            if (parentId.equals(id)) {
                zThirdList.add(slist.get(i));
            }
        }
    }

    /**
     * 根据area的id，找到对应的学校
     */
    private void seleFourFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX> slist, String id) {
        // This level matches on city id rather than parent id.
        if (!zFourthList.isEmpty()) {
            zFourthList.clear();
        }
        for (int i = 0; i < slist.size(); i++) {
            String parentId = slist.get(i).getCity_id();
            if (parentId.equals(id)) {
                zFourthList.add(slist.get(i));
            }
        }
    }

    /**
     * 根据学校的id，找到对应的班级
     */
    private void seleFifFromId(List<SchoolBean.DataBean.SubBeanXXX.SubBeanXX.SubBeanX.SubBean> slist, String id) {
        // Classes are matched to the chosen item through their school id.
        if (!zFifthList.isEmpty()) {
            zFifthList.clear();
        }
        for (int i = 0; i < slist.size(); i++) {
            String parentId = slist.get(i).getSchool_id();
            if (parentId.equals(id)) {
                zFifthList.add(slist.get(i));
            }
        }
    }

    /**
     * 确认请求
     */
    private void affirm() {
        // The empty string marks that no group has been chosen, so nothing is sent.
        if (group_id.equals("")) {
            UiUtils.showToast("请选择班级");
            return;
        }
        // The fixed group id overrides the joined class name with a fixed label before it is
        // cached.
        if (group_id.equals("66")){
            classname = "星河学堂";
        }
        final String os = "1";
        final String act_name = "add_regidter_data.php";

        String user_id = CacheUtil.getString(act, "user_id", "");
        // The type falls back to "0" and the user id to an empty string when nothing is cached.
        String type = CacheUtil.getString(act, "type", "0");
        // The signature concatenates os, act_name, type, user_id and group_id in that order, which
        // differs from the argument order, and then appends the salt.
        final Call<AddWorkBean> call = MyApp.getNetApi()
                .postCompleteClass(os, act_name, user_id,type,group_id,UiUtils.md5(os + act_name + type + user_id + group_id + "YOUR_TOKEN_SALT"));
        call.enqueue(new retrofit2.Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    //获取返回值，进行数据解析
                    switchOfCompleteClassResult(response.body());
                } else {
                    UiUtils.showToast("提交失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("提交失败，请重试");
            }
        });

    }

    private void switchOfCompleteClassResult(AddWorkBean result) {
        // The status is compared as a string, so only a value whose text is exactly "0" counts as
        // success.
        switch (String.valueOf(result.getStatus())) {
            case "0":
                // Caches the class name before returning result 321 to the caller.
                CacheUtil.putString(act,"school_name",classname);
                setResult(321);
                finish();
                break;
            default:
                UiUtils.showToast("提交失败，请重试");
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the return button: result 4 is set, and returning false stops the
        // superclass from handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(4);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

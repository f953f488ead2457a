/*
 * Shows a two-column grid of production entries fetched page by page from the "getProductionList"
 * op, with keyword search, two sort orders, pull-to-refresh and load-more. Every reload path sets
 * page to 1 and clears listData before calling initData. initData opens a loading dialog and runs
 * getData, which signs the request, enqueues it and records it in currentCall so older responses
 * are dropped. Successful rows are appended to listData. The adapter and the item-click handler
 * share that list, so an adapter position is also an index into it. A failed load-more steps page
 * back, so the next pull asks for the same page again.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.FindAdapter;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindActivity extends ActivityExe implements View.OnClickListener {


    TextView tvTitle;
    RelativeLayout rlReturn;
    EditText et_product_search;
    TextView tv_product_search;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout no_date_content;
    Button zxBtn;
    Button zrBtn;
    /**
     * "1" or "2", set by zxBtn and zrBtn. It starts at "1", matching zxBtn's role as the initially
     * active sort.
     */
    private String order_by = "1";
    /**
     * One-based page index, sent with a page length of 10. onLoadMore raises it, and a failed
     * request lowers it again for pages above 1.
     */
    private int page = 1;
    /**
     * The most recently enqueued call. Callbacks compare their call against it by identity to
     * ignore responses that have been superseded.
     */
    private Call<SchoolMateProductBean> currentCall;

    private GridLayoutManager gridLayoutManager;
    private FindAdapter adapter;
    /**
     * Rows gathered over all loaded pages; the adapter is handed this same list through setData.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<SchoolMateProductBean.DataBean>();
    /**
     * Trimmed search-box text, null until the first search. It is sent as the keyword only when it
     * is non-empty.
     */
    private String SeachKey;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_schoolemate_product;
    }

    @Override
    protected void initView() {
        addListener();

        tvTitle.setText("第二季作品");
        tv_product_search.setOnClickListener(this);
        zxBtn.setOnClickListener(this);
        zrBtn.setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(act, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FindAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);

                Intent intent=new Intent(act,FindWorkDetailsActivity.class);
                // position indexes listData directly, which holds because the adapter was given
                // this same list.
                intent.putExtra("production_id",listData.get(position).getProduction_id());
                intent.putExtra("production_type",listData.get(position).getType());
                intent.putExtra("user_id",listData.get(position).getUser_id());
                startActivity(intent);
            }
        });


        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear at once instead of after the response arrives.
                listData.clear();
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // page is raised before the request; if the request fails, both callbacks step it
                // back. For example, a failed load of page 3 returns page to 2.
                page++;
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });

    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a reload; returning false for other actions
        // leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SeachKey = et_product_search.getText().toString().trim();
            page = 1;
            listData.clear();
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        // Every callback path in getData dismisses this dialog, including stale and failed
        // responses.
        DialogUtils.loading(act, "加载中...");

        getData();
    }

    private void getData() {
        String time = "";
        try {
            // If the timestamp conversion throws, the request still goes out, with time left at
            // its initial value and that same value used in the token.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign ="beta";
        // A null or blank search leaves keyword as JsonBean sets it, so an empty search box lists
        // everything.
        if (SeachKey != null && SeachKey.length() > 0){
            bean.keyword =SeachKey;
        }
        bean.order_by = order_by;
        bean.page = page;
        bean.length = 10;
        bean.nian = "2019";
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionList";
        // The token is the MD5 of data, op, time and the salt joined in that order. It is computed
        // over the final serialized data, so bean must not change after serialization.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");


        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time,op,data,token);
        // currentCall is assigned before enqueue, so no callback from this call can run while it
        // still holds the previous call.
        currentCall = call;

        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // The dialog is closed before the staleness check, so a superseded response also
                // closes it.
                DialogUtils.dismissLoading();
                // Example: tapping zxBtn and then zrBtn quickly enqueues two calls. If the first
                // call's response arrives after the second call is enqueued, it fails this check
                // and its rows are never appended.
                if (call != currentCall) {
                    return;
                }
                // A non-2xx response stops the refresh indicators and steps a later page back;
                // the list and empty view stay as they were.
                if (response.isSuccessful()){
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    switchOfClassMateResult(response.body());

                }else {
                    // A non-2xx reply on a later page undoes the increment from onLoadMore. Page 1
                    // never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();

                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                if (call != currentCall) {
                    DialogUtils.dismissLoading();
                    return;
                }
                if (page > 1) {
                    page--;
                }
                // A transport failure shows the empty-data view whether or not rows from earlier
                // pages are still listed.
                no_date_content.setVisibility(View.VISIBLE);
                DialogUtils.dismissLoading();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });

    }
    /**
     * Applies a successful body. "success" with rows appends them and hides the empty view.
     * "success" with no rows shows the empty view only on page 1. "failed" shows the empty view.
     * Any other status changes nothing.
     */
    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()){
            case "success":
                // For a later page that comes back empty, page is not stepped back, so the next
                // load-more asks for the page after it.
                List<SchoolMateProductBean.DataBean> data = body.getData();
                if(data.size()>0){
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                    if(no_date_content.getVisibility()==View.VISIBLE){
                        no_date_content.setVisibility(View.GONE);
                    }
                }else {
                    if(page==1){
                        // On page 1 listData was already cleared by the caller, so this shows an
                        // empty grid behind the empty-data view.
                        adapter.setData(listData);
                        adapter.notifyDataSetChanged();
                        no_date_content.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case "failed":
                // Rows already in the grid stay visible beneath the empty-data view.
                no_date_content.setVisibility(View.VISIBLE);
                break;
        }

    }


    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The search button repeats the keyboard search path. Each sort button sets order_by, colours
     * itself blue and the other grey, then reloads from page 1, even when that sort is already
     * active.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_product_search:
                SeachKey = et_product_search.getText().toString().trim();
                page = 1;
                listData.clear();
                initData();
                break;
            case R.id.zxBtn:
                order_by = "1";
                // Colours are ARGB ints with full alpha.
                zxBtn.setTextColor(0xff4895fd);
                zrBtn.setTextColor(0xff9B9B9B);
                page = 1;
                listData.clear();
                initData();
                break;
            case R.id.zrBtn:
                order_by = "2";
                zxBtn.setTextColor(0xff9B9B9B);
                zrBtn.setTextColor(0xff4895fd);
                page = 1;
                listData.clear();
                initData();
            break;

        }

    }
}

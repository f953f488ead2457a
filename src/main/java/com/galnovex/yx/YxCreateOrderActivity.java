/*
 * Collects travellers and invoice details for a tour, then sends everything as one signed request.
 * Extras read in initView fill the header and feed the request. cxrList and the invoice strings
 * change only in onActivityResult, as the two child screens answer. createOrder runs only when at
 * least one traveller exists. A status-0 answer moves on to payment and closes this screen; any
 * other outcome shows the same failure toast.
 */
package com.galnovex.yx;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tour order (extras yid, grade, cdate, bajson, img, price, title, nj from YxXuanKeActivity):
 * travellers from AddCxrActivity and invoice from YxfpActivity (both answer result 2); YxYhActivity
 * is only shown, as it sends back no discount. yx_create_order answers {"status":0,"order_id":…,"total":…}; the order then
 * goes to YxPayActivity with its first traveller as the contact.
 */
public class YxCreateOrderActivity extends ActivityExe {
    /**
     * The two request codes tell the child screens apart in onActivityResult, because both reply
     * with result code 2.
     */
    private static final int REQUEST_CXR = 1;
    private static final int REQUEST_FP = 2;
    LinearLayout llCxr;
    TextView tvFp;
    private String yid, grade, cdate, bajson, price, title, nj;
    /**
     * Each traveller's id is its index in this list, held as a string.
     */
    private List<Cxr> cxrList = new ArrayList<>();
    /**
     * These start empty, so an order without invoice details sends empty strings.
     */
    private String fptt = "", xydm = "", email = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_yx_create_order;
    }

    @Override
    protected void initView() {
        Intent i = getIntent();
        yid = i.getStringExtra("yid");
        grade = i.getStringExtra("grade");
        cdate = i.getStringExtra("cdate");
        bajson = i.getStringExtra("bajson");
        price = i.getStringExtra("price");
        title = i.getStringExtra("title");
        nj = i.getStringExtra("nj");
        ((TextView) findViewById(R.id.tv_title)).setText("填写订单");
        Glide.with(act).load(i.getStringExtra("img")).into((ImageView) findViewById(R.id.iv_order_img));
        ((TextView) findViewById(R.id.tv_order_title)).setText(title);
        ((TextView) findViewById(R.id.tv_order_price)).setText(price);
        ((TextView) findViewById(R.id.tv_order_date)).setText(cdate);
        // grade is an index into this table: "1" shows 小学 and "3" shows 高中. A value outside 0 to 3
        // throws ArrayIndexOutOfBoundsException during setup, and a non-number throws
        // NumberFormatException.
        String[] groups = {"", "小学", "初中", "高中"};
        ((TextView) findViewById(R.id.tv_order_grade)).setText(groups[Integer.parseInt(grade)] + " " + nj);
        llCxr = (LinearLayout) findViewById(R.id.ll_cxr);
        tvFp = (TextView) findViewById(R.id.tv_fp);
        // One listener serves all five clickable views and dispatches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rl_return:
                        finish();
                        break;
                    case R.id.tv_add_cxr:
                        startActivityForResult(new Intent(act, AddCxrActivity.class), REQUEST_CXR);
                        break;
                    case R.id.rl_fp:
                        Intent fp = new Intent(act, YxfpActivity.class);
                        // The current invoice values are passed along so YxfpActivity can show
                        // them for editing.
                        fp.putExtra("fptt_et", fptt);
                        fp.putExtra("xydm_et", xydm);
                        fp.putExtra("email_et", email);
                        startActivityForResult(fp, REQUEST_FP);
                        break;
                    case R.id.rl_yh:
                        // Started without a request code, so nothing it does reaches
                        // onActivityResult.
                        startActivity(new Intent(act, YxYhActivity.class));
                        break;
                    case R.id.btn_create_order:
                        // This check is what allows createOrder to read cxrList.get(0) later.
                        if (cxrList.isEmpty()) {
                            UiUtils.showToast("请添加出行人");
                        } else {
                            createOrder();
                        }
                        break;
                }
            }
        };
        int[] ids = {R.id.rl_return, R.id.tv_add_cxr, R.id.rl_fp, R.id.rl_yh, R.id.btn_create_order};
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void initData() {
    }

    /** One row per traveller; a tap reopens AddCxrActivity with the row's id and fields. */
    private void showCxr() {
        // Every row is rebuilt after each change, so the row order always matches cxrList.
        llCxr.removeAllViews();
        for (final Cxr cxr : cxrList) {
            TextView row = new TextView(act);
            row.setPadding(0, 20, 0, 20);
            row.setText(cxr.getName() + "  " + cxr.getCode() + "  " + cxr.getPhone());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(act, AddCxrActivity.class);
                    // The captured cxr gives the edit screen its index, which comes back as cx_id
                    // and picks the slot to replace.
                    intent.putExtra("cx_id", cxr.getId());
                    intent.putExtra("cxxm_et", cxr.getName());
                    intent.putExtra("cxsf_et", cxr.getCode());
                    intent.putExtra("cxdh_et", cxr.getPhone());
                    startActivityForResult(intent, REQUEST_CXR);
                }
            });
            llCxr.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, is ignored before data is read.
        if (resultCode != 2) {
            return;
        }
        if (requestCode == REQUEST_CXR) {
            // A new traveller comes back without cx_id; an edited one with its list index.
            String cx_id = data.getStringExtra("cx_id");
            String name = data.getStringExtra("cxxm_et");
            String code = data.getStringExtra("cxsf_et");
            String phone = data.getStringExtra("cxdh_et");
            if (cx_id == null) {
                // A new traveller's id is the list size before adding: with two travellers already
                // present, it gets "2", which is its own index.
                cxrList.add(new Cxr(String.valueOf(cxrList.size()), name, code, phone));
            } else {
                // Replaces the traveller in place, keeping both its order and its id.
                cxrList.set(Integer.parseInt(cx_id), new Cxr(cx_id, name, code, phone));
            }
            showCxr();
        } else if (requestCode == REQUEST_FP) {
            fptt = data.getStringExtra("fptt_et");
            xydm = data.getStringExtra("xydm_et");
            email = data.getStringExtra("email_et");
            // Only the invoice title is shown; the tax id and email stay in fields for the request
            // and for the next edit.
            tvFp.setText(fptt);
        }
    }

    private void createOrder() {
        // os and source are fixed at "1"; both go into the signature and into the request.
        String os = "1";
        // user_id falls back to an empty string when none is cached.
        String user_id = CacheUtil.getString(act, "user_id", "");
        String source = "1";
        // Travellers as YxOrderInfoActivity reads them back: [{"cxxm","cxsf","cxdh"}].
        JSONArray cxrArray = new JSONArray();
        for (Cxr cxr : cxrList) {
            JSONObject item = new JSONObject();
            item.put("cxxm", cxr.getName());
            item.put("cxsf", cxr.getCode());
            item.put("cxdh", cxr.getPhone());
            cxrArray.add(item);
        }
        String cxrjson = cxrArray.toJSONString();
        JSONObject para = new JSONObject();
        para.put("fptt", fptt);
        para.put("xydm", xydm);
        para.put("email", email);
        String paraJson = para.toJSONString();
        // The token is the md5 of every parameter joined in the exact order the request sends
        // them, followed by a fixed suffix. Changing the order or the set of fields changes the
        // digest.
        String token = UiUtils.md5(os + user_id + yid + grade + nj + cdate + source + bajson + cxrjson + paraJson + "YOUR_SIGN_SALT");
        Call<ResponseBody> call = MyApp.getNetApi().yxCreateOrder(os, user_id, yid, grade, nj, cdate, source, bajson, cxrjson, paraJson, token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // An unparseable body throws here and ends in the catch below with the
                        // same toast.
                        JSONObject json = JSON.parseObject(response.body().string());
                        if (json.getIntValue("status") == 0) {
                            Intent intent = new Intent(act, YxPayActivity.class);
                            intent.putExtra("title", title);
                            // The amount shown for payment is the server's total, not the list
                            // price.
                            intent.putExtra("price", json.getString("total"));
                            intent.putExtra("m_id", json.getString("order_id"));
                            intent.putExtra("Address", "");
                            // cxrList cannot be empty here: createOrder is reached only past the
                            // isEmpty check, and the list never shrinks.
                            intent.putExtra("Name", cxrList.get(0).getName());
                            intent.putExtra("Phone", cxrList.get(0).getPhone());
                            startActivity(intent);
                            // Finishing removes this screen, so leaving the payment screen skips
                            // the filled form.
                            finish();
                        } else {
                            UiUtils.showToast("下单失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UiUtils.showToast("下单失败");
                    }
                } else {
                    UiUtils.showToast("下单失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure gets the same toast as a refused order, with no detail.
                UiUtils.showToast("下单失败");
            }
        });
    }
}

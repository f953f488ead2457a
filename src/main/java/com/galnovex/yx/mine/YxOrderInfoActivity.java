/*
 * Shows one order's details, fetched from the network by order id. onCreate inflates the layout,
 * binds the views, shows a loading dialog, reads the order id from the "oid" intent extra and
 * calls initData before wiring the title bar and click handlers. initData signs the request with
 * an MD5 token and enqueues it. Its callback closes the dialog and, only for a successful response
 * with status 0, fills the text fields, rebuilds the itinerary image list and the traveller table,
 * and renders the fixed notice HTML.
 */
package com.galnovex.yx.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.smartown.tableview.library.TableView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YxOrderBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxOrderInfoActivity extends Activity {

    /**
     * Filled by YxOrderInfoActivity$$ViewBinder, which assigns these package-private fields by
     * name, so a rename here needs the same rename there.
     */
    TextView tv_title_bar;
    RelativeLayout re_return;
    ImageView img;
    TextView title;
    TextView price_tv;
    TextView total_tv;
    TextView cxr_tv;
    TextView order_id_tv;
    TextView create_time_tv;
    TextView cdate_tv;
    TextView cxxm1_tv;
    TextView cxdh1_tv;
    TextView aqxz;
    TextView phone_tv;
    LinearLayout xc_ll;
    TableView tableView;


    /**
     * Refers to this activity so anonymous listeners and Glide calls can use it; it is set in
     * onCreate before anything reads it.
     */
    protected YxOrderInfoActivity act;
    /**
     * Read from the "oid" extra, so it is null when the intent carries no such extra; initData
     * uses it both in the signature and in the request.
     */
    private String orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_order_info);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Must follow setContentView, since the binder looks views up in the inflated layout;
        // every field below depends on this call.
        ButterKnife.bind(this);
        act = this;
        // The dialog is closed in both onResponse and onFailure, so it stays up until the request
        // ends either way.
        DialogUtils.forceLoading(act, "加载中...");
        orderId = getIntent().getStringExtra("oid");
        // Only enqueues the request; the views are filled later in the callback, so setting the
        // title after this call is not overwritten.
        initData();
        tv_title_bar.setText("订单详情");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act.finish();
            }
        });


        // ACTION_DIAL only opens the dialer with the fixed number filled in and does not place the
        // call, so no call permission is needed.
        phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:10000000000");
                intent.setData(data);
                startActivity(intent);
            }
        });

    }

    private void initData() {
        String os = "1";
        String mid = CacheUtil.getString(act, "user_id", "");
        String key = "YOUR_SIGN_KEY";
        // The token is the MD5 of os, user id, order id and key joined in that order; for os "1",
        // user "42" and order "7" it hashes "1427" followed by the key, and changing the order
        // changes the digest.
        String token = UiUtils.md5(os + mid + orderId + key);

        // Sends the same os, user id and order id that went into the token, so the two must stay
        // in step.
        Call<YxOrderBean> call = MyApp.getNetApi().yxOrderInfo(os, mid, orderId, token);
        call.enqueue(new Callback<YxOrderBean>() {
            @Override
            public void onResponse(Call<YxOrderBean> call, Response<YxOrderBean> response) {
                // Dismissed before any check, so the dialog also closes on HTTP errors and
                // non-zero status.
                DialogUtils.dismissLoading();
                // Only a successful HTTP response whose body has status 0 updates the screen; any
                // other outcome leaves the views as laid out.
                if (response.isSuccessful()) {
                    YxOrderBean yibean = response.body();
                    if (yibean.getStatus() == 0) {
                        // Only the first element of the data list is shown.
                        YxOrderBean.DataBean bean = yibean.getData().get(0);

                        Glide.with(act).load(bean.getList_img()).into(img);
                        title.setText(bean.getTitle());
                        price_tv.setText(bean.getPrice());
                        total_tv.setText(bean.getTotal());
                        // A traveller count of "3" shows as "X3人".
                        cxr_tv.setText("X" + bean.getCxr() + "人");


                        order_id_tv.setText(bean.getOrder_id());
                        create_time_tv.setText(bean.getCreate_time());

                        // Start and end dates are joined with " 至 " into one text.
                        cdate_tv.setText(bean.getCdate() + " 至 " + bean.getEdate());


                        /*******动态添加行程安排图**********/
                        final String[] strArr = bean.getXc().split("\\,");

                        final ArrayList<ImageView> imageViewList = new ArrayList<>();

                        // Clears earlier images so that a repeated response does not stack
                        // duplicates.
                        xc_ll.removeAllViews();


                        // One image per entry of xc split on commas; "a.jpg,b.jpg" gives two
                        // images, and split drops trailing empty entries, so "a.jpg," gives one.
                        for (final String s : strArr) {
                            final ImageView image = new ImageView(act);
                            // Full width, with the height taken from the loaded image.
                            image.setLayoutParams(new SlidingPaneLayout.LayoutParams(SlidingPaneLayout.LayoutParams.MATCH_PARENT, SlidingPaneLayout.LayoutParams.WRAP_CONTENT));
                            Glide.with(act).load(s).into(image);
                            // Tapping opens PicAndMpActivity with a one-item list holding just
                            // this image's URL, at position 0.
                            image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(act, PicAndMpActivity.class);
                                    ArrayList<String> list_img = new ArrayList<>();
                                    list_img.add(s);
                                    i.putStringArrayListExtra("imgList", list_img);
                                    i.putExtra("position", 0);
                                    act.startActivity(i);
                                }
                            });
                            // Images are appended in the order their URLs appear in xc.
                            xc_ll.addView(image);
                        }
                        /*******动态添加行程安排图**********/


                        /*******出行人信息设置**********/
                        cxxm1_tv.setText(bean.getCxxm());
                        cxdh1_tv.setText(bean.getCxdh());

                        // Clears the previous rows and sets the three-column header; the chained
                        // calls return the table, which is stored back.
                        tableView = tableView.clearTableContents()
                                .setHeader("姓名", "身份证", "电话");
                        // Expected to be a JSON array of objects with keys cxxm, cxsf and cxdh,
                        // each becoming one row in the header's column order.
                        String cxrjson = bean.getCxrjson();
                        try {
                            JSONArray obj = new JSONArray(cxrjson);
                            for (int i = 0; i < obj.length(); i++) {
                                JSONObject cxrItem = (JSONObject) obj.get(i);
                                tableView = tableView.addContent(cxrItem.getString("cxxm"), cxrItem.getString("cxsf"), cxrItem.getString("cxdh"));
                            }

                        } catch (JSONException e) {
                            // A parse error or a missing key stops the loop; rows already added
                            // stay, and the table is still refreshed below.
                            e.printStackTrace();
                        }
                        // Redraws once, after every row has been added.
                        tableView.refreshTable();
                        /*******出行人信息设置**********/
                        aqxz.setText(Html.fromHtml(html));


                    }
                }
            }

            // A network failure only closes the dialog; the views keep their layout defaults.
            @Override
            public void onFailure(Call<YxOrderBean> call, Throwable t) {
                DialogUtils.dismissLoading();
            }
        });


    }


    /**
     * A fixed notice, the same for every order. As a field initializer it is set when the activity
     * is constructed, before the callback that renders it into aqxz through Html.fromHtml.
     */
    private String html = "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(一)、听从指挥：一切行动须听从带队老师、研学指导老师的指挥，有事脱离团队，一定要先报告老师，绝对不能自行离队。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(二)、轻装出行\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(三)、行车安全\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t1.上、下车有序排队，不拥挤、不抢座位。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t2.如有晕车，建议尽量选择靠窗、靠前排位置乘坐，自备塑料袋和纸巾，在车上积极与人聊天以分散注意力， 尽量不在车内走动。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t3.行车途中，应将座位上的侧扶手下拉，不要随意更换座位或肆意打闹，切勿将手和头伸出窗外。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(四)、住宿安全\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t1.住宿时注意用电、用水安全。注意爱护公物，损坏公物除将受到批评外还要原价赔偿。自带重要物品勿随意摆放，以防丢失。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t2.洗漱时一定要注意防滑，避免摔倒。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t3.晚上不得离开住宿地。按时休息，勿扰他人，安全入睡。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(五)、财物安全\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t1.随身携带少量现金或在手机里存适量现金。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t2.如带手机、相机等贵重物品，一定要妥善保管，注意安全。一旦遗失，请及时向指导老师报告。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t(六)、活动安全\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t1.活动期间，请听从指导老师的安排，切忌打闹嬉戏，牢记各项具体活动安排的注意事项。\n" +
            "</p>\n" +
            "<p style=\"color:rgb(102, 102, 102);font-size:14px;text-indent:20px;line-height:2.0;margin-top:10px;text-align: left;\">\n" +
            "\t2.活动期间，原则上不允许独立行动。（需独立行动的项目除外）\n" +
            "</p>\n" +
            "<p id=\"fff\" style=\"color: rgb(102, 102, 102); font-size: 14px; text-indent: 30px; line-height: 1; margin-top: 10px;text-align: left;\">\n" +
            "\t3.如有特殊情况，请及时向指导老师汇报，以便及时、有效处理。\n" +
            "</p>";
}

/*
 * Drives a RecyclerView that shows one header row describing a work item, followed by its media
 * rows. Callers pass in the work data, URL list, talk text, end time, isDonot flag and a
 * ListVideoUtil through setters before the list binds. getItemCount adds the header to the content
 * count, and onBindViewHolder shifts content positions down by one so they index urlList. A single
 * URL is shown as a video whose thumbnail is decoded on a worker thread and handed back through a
 * Handler, while several URLs are each loaded as images with Glide. The header's action button
 * requests permissions, then opens ChoiceActivity or a bottom dialog that starts CameraActivity.
 */
package com.galnovex.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.CameraActivity;
import com.galnovex.activity.ChoiceActivity;
import com.galnovex.bean.MyWorkBean;

import java.util.ArrayList;
import java.util.List;

public class DonotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Work type code copied from dataBean in headerDetail; doHomework and the dialog intents read
     * it, so the header must be bound before the action button can be used.
     */
    private String type;
    /**
     * work_id and workTitle are filled in doHomework and then read by the intents it and the
     * dialog buttons build.
     */
    private String work_id;
    private MyWorkBean.DataBean dataBean;
    private LayoutInflater mLayoutInflater;
    private Activity act;
    private String workTitle;
    /**
     * Holds the most recently shown chooser dialog so its button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * True shows the header's action button and hides the bottom section; false does the reverse
     * and fills in the talk text.
     */
    private boolean isDonot;
    private PermissionUtil permissionUtil;

    public static final String TAG = "DonotWorkActivity";
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;

    /**
     * Number of rows ahead of the content; onBindViewHolder subtracts a fixed 1, so content
     * indexing depends on this staying 1.
     */
    private int mHeaderCount = 1;
    private int mOriginalCount = 1;

    /**
     * Message code the thumbnail thread sets so handleMessage can recognise its messages.
     */
    private final int IMAGE_OF_VIDEO = 111;

    /**
     * setListData replaces this reference with the caller's list.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private ListVideoUtil listVideoUtil;

    /**
     * Fallback text for myTalk when the work has no imgv_works entries.
     */
    String talk = "";

    /**
     * The permissionUtil is used for the runtime permission request behind the header's action
     * button.
     */
    public DonotAdapter(Activity context, PermissionUtil permissionUtil) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.permissionUtil = permissionUtil;
    }

    /**
     * Example: a urlList of size 3 gives 3 content rows, size 1 gives 1 and size 0 gives 0, so
     * with the header the totals are 4, 2 or 1.
     */
    public int getContentItemCount() {
        if (urlList.size() == 1) {//只有一个视频时显示一张封面图
            return 1;
        }

        return urlList.size();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    /**
     * True only for positions 0 through mHeaderCount minus 1, which with the default count of 1 is
     * position 0 alone.
     */
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("position", "position: " + position);
        // Position 0 maps to the header layout and every later position maps to the content
        // layout.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_SECOND;
    }

    public void setData(MyWorkBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    /**
     * Keeps the given list itself, so the adapter sees the caller's later changes to it once it
     * rebinds.
     */
    public void setListData(ArrayList<String> url) {
        this.urlList = url;
    }

    public void setIsDonot(boolean isDonot) {
        this.isDonot = isDonot;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_donot_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_workdetail, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            // Subtracting one turns adapter position 1 into urlList index 0, position 2 into index
            // 1, and so on.
            contentDetail((ContentViewHolder) holder, position - 1);
        }
    }

    private void headerDetail(HeaderViewHolder holder) {
        // type must be non-null because equals is called on it. Codes "0", "1" and "2" each pick a
        // different icon, and any other value leaves the icon as it was.
        type = dataBean.getType();
        if (type.equals("0")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_pic);
        } else if (type.equals("1")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_video);
        } else if (type.equals("2")) {
            holder.ivDonottype.setImageResource(R.drawable.undont_pen);
        }
        holder.tvDonotTitle.setText(dataBean.getTitle());

        holder.tvDonotDate_faBu.setText("发布日期：" + UiUtils.stampToDate(dataBean.getCreate_time()));
        // The deadline line is set only after setEndTime has supplied a value.
        if(endTime != null) {
            holder.tvDonotDate_jieZhi.setText("截止时间：" + endTime);
        }
        holder.tvDonotContent.setText(dataBean.getDescribes());


        if (isDonot) {
            holder.ivDohomework.setVisibility(View.VISIBLE);
            holder.linear_bottom.setVisibility(View.GONE);
        } else {
            holder.ivDohomework.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);

            List<MyWorkBean.DataBean.Imgv_works> imgv_works = dataBean.getImgv_works();
            // The first imgv_works entry's dynamic text takes priority over the text given to
            // setTalk.
            if(imgv_works != null && imgv_works.size() > 0) {
                MyWorkBean.DataBean.Imgv_works imgv_works1 = imgv_works.get(0);
                holder.myTalk.setText(imgv_works1.getDynamic());
            }else {
                holder.myTalk.setText(talk);
            }
        }


        // The listener is attached on every bind whatever isDonot is, but the button is visible
        // only when isDonot is true.
        holder.ivDohomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three permissions are requested together. onGranted and
                // onShouldShowRationale both continue to doHomework, while onDenied only shows a
                // toast.
                permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        , new PermissionListener() {
                            @Override
                            public void onGranted() {
                                doHomework();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                UiUtils.showToast("denied");
                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                doHomework();
                            }
                        });
            }
        });
    }

    /**
     * Picks between the single-video layout and the image layout by urlList size, not by the work
     * type.
     */
    private void contentDetail(ContentViewHolder holder, final int position) {//position 为 urlList 中的下标（已去掉头部）
        if (urlList.isEmpty()) {
            return;
        }
        holder.tvTime.setVisibility(View.GONE);
        if (urlList.size() == 1) {
            holder.imageView.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.VISIBLE);

            // Thumbnail extraction runs on a new thread. The result travels back through handler
            // with the holder in msg.obj, so the bitmap lands in the ivImage of that same holder.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = UiUtils.getVideoThumbnail(urlList.get(position));
                    Message message = new Message();
                    message.what = IMAGE_OF_VIDEO;
                    message.obj = holder;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bitmap", bitmap);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }).start();

            // Registers this row's cover, container and play button with listVideoUtil under this
            // position and TAG; the click handler below names the same pair before it starts
            // playback.
            listVideoUtil.addVideoPlayer(position, holder.ivImage, TAG, holder.flVideoContent, holder.ivPlay);
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listVideoUtil.setPlayPositionAndTag(position, TAG);
                    String url = urlList.get(position);
                    listVideoUtil.startPlay(url);
                    DonotAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            // With several URLs, each one is loaded by Glide as an image into imageView, and the
            // video section stays hidden.
            Glide.with(act).load(urlList.get(position)).into(holder.imageView);
            holder.rlVideo.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so
     * handleMessage runs there and can touch views; only IMAGE_OF_VIDEO messages are acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMAGE_OF_VIDEO) {
                ContentViewHolder holder = (ContentViewHolder) msg.obj;
                // The bitmap comes back under the same "bitmap" Bundle key that the worker thread
                // used.
                Bitmap bitmap = msg.getData().getParcelable("bitmap");
                holder.ivImage.setImageBitmap(bitmap);
            }
        }
    };


    @Override
    public int getItemCount() {
        // Example: three URLs give 1 + 3 = 4 items.
        return mHeaderCount + getContentItemCount();
    }

    private void doHomework() {
        // Copies id and title into fields so the dialog listeners can add them to their intents;
        // type must already have been set by headerDetail.
        work_id = dataBean.getId();
        workTitle = dataBean.getTitle();
        switch (type) {
            // Type "2" opens ChoiceActivity with request code 1 and finishes the host activity;
            // every other type opens the chooser dialog.
            case "2":
                Intent intent = new Intent(act, ChoiceActivity.class);
                intent.putExtra("work_id", work_id);
                intent.putExtra("workTitle", workTitle);
                act.startActivityForResult(intent, 1);
                act.finish();
                break;
            default:
                showDialog();
                break;
        }

    }

    private void showDialog() {
        // Inflated without a parent; the dialog's layout params come from setContentView below.
        View view = LayoutInflater.from(act).inflate(R.layout.camera_dialog_layout, null);

        //        创建dialog
        dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.dialogStyle);
        // The window is made full width and content height, and its y offset is set to the display
        // height in pixels.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The edited attributes are handed back to the dialog here so they apply before show.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围和返回按钮，dialog消失
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
        TextView photo = (TextView) view.findViewById(R.id.btn_photo_shop);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both chooser buttons start CameraActivity with request code 2 and the same type
                // and work_id. They differ only in the tp extra, which is 0 here and 1 for the
                // camera button.
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 0);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivityForResult(intent, 2);
                dialog.dismiss();
            }
        });

        TextView camera = (TextView) view.findViewById(R.id.btn_photo);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, CameraActivity.class);
                intent.putExtra("tp", 1);
                intent.putExtra("type", type);
                intent.putExtra("work_id", work_id);
                act.startActivityForResult(intent, 2);
                dialog.dismiss();
            }
        });

        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Header row views that DonotAdapter$HeaderViewHolder$$ViewBinder assigns directly. The fields
     * are package-private because that binder in the same package writes them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView ivDohomework;

        ImageView ivDonottype;

        TextView tvDonotTitle;

        TextView tvDonotDate_faBu;

        TextView tvDonotDate_jieZhi;

        TextView tvDonotContent;

        LinearLayout linear_bottom;

        TextView myTalk;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Content row views that DonotAdapter$ContentViewHolder$$ViewBinder assigns directly. The
     * single-video case uses rlVideo, ivImage, ivPlay and flVideoContent, while the image case
     * uses imageView.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        TextView tvTime;

        ImageView ivPlay;

        FrameLayout flVideoContent;

        ImageView imageView;

        RelativeLayout rlVideo;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Deadline text for the header, set through setEndTime; while it is null, headerDetail leaves
     * the deadline line untouched.
     */
    String endTime = null;

}

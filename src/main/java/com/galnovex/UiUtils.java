package com.galnovex;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.bean.ClassifyBean;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Static helpers: md5 signing, toasts, progress dialog, dates (server dates are "yyyy-MM-dd HH:mm:ss",
 * stamps are milliseconds) and money (prices are decimal strings).
 */
public class UiUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static ProgressDialog progressDialog;

    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showToast(String msg) {
        Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A second call while the dialog is up only changes its message. */
    public static void showProgressDialog(Context context, String msg) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss" to a millisecond stamp. */
    public static String dateToStamp(String date) throws ParseException {
        return String.valueOf(new SimpleDateFormat(DATE_TIME).parse(date).getTime());
    }

    /** Millisecond stamp to "yyyy-MM-dd". */
    public static String stampToDate(String stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(stamp)));
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE_TIME).parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" to its day, "yyyy-MM-dd". */
    public static String getDataFromString(String date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(parse(date));
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, N分钟前, N小时前, N天前, or its day after 30 days. */
    public static String getBeforeTime(String date) {
        long minutes = (System.currentTimeMillis() - parse(date).getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return getDataFromString(date);
    }

    /** The sale period, e.g. "2019.05.01-2019.05.31". */
    public static String getActivityTime(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(parse(start)) + "-" + format.format(parse(end));
    }

    /** Whole days left until end. */
    public static long getSurplus(String end) {
        return (parse(end).getTime() - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L);
    }

    public static String getRandomNumber() {
        return System.currentTimeMillis() + "" + (new Random().nextInt(9000) + 1000);
    }

    /** Whole part of a price, e.g. "12.5" gives "12". */
    public static String getprice(String price) {
        String s = new DecimalFormat("0.00").format(Double.parseDouble(price));
        return s.substring(0, s.indexOf('.'));
    }

    /** Two-digit fraction of a price, e.g. "12.5" gives "50". */
    public static String getSecondprice(String price) {
        String s = new DecimalFormat("0.00").format(Double.parseDouble(price));
        return s.substring(s.indexOf('.') + 1);
    }

    /** Unit price times quantity. */
    public static double getAllMoney(String price, String num) {
        return Double.parseDouble(price) * Double.parseDouble(num);
    }

    /** Money the points are worth, putIntegral points making one yuan; an empty text is no points. */
    public static double minusMoney(String integral, int putIntegral) {
        return integral.isEmpty() ? 0 : Double.parseDouble(integral) / putIntegral;
    }

    /** Discount as tenths of the original price, e.g. 100 and 85 give "8.5". */
    public static String getDiscount(String price, String realPrice) {
        return new DecimalFormat("0.#").format(Double.parseDouble(realPrice) * 10 / Double.parseDouble(price));
    }

    /** Praise rate "0.98" as "98%". */
    public static String getPraiseRate(String rate) {
        return Math.round(Double.parseDouble(rate) * 100) + "%";
    }

    /** The items joined with ",". */
    public static String getStringFromList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** The classify entries whose parent is pid (top-level entries have parent "" ). */
    public static ArrayList<ClassifyBean.DataBean> getchild(List<ClassifyBean.DataBean> list, String level, String pid) {
        ArrayList<ClassifyBean.DataBean> result = new ArrayList<>();
        for (ClassifyBean.DataBean bean : list) {
            if (pid.equals(bean.getParent_id())) {
                result.add(bean);
            }
        }
        return result;
    }

    public static void setTypeContent(TextView textView, String type) {
        textView.setText(type);
    }

    /** First frame of a (remote) video. */
    public static Bitmap getVideoThumbnail(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Saves the bitmap as a JPEG under DCIM and returns its path, or null if it could not be written. */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (!saved) {
                file.delete();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Colours the divider lines of the picker's wheels. */
    public static void setDatePickerDividerColor(DatePicker datePicker, Context context) {
        ViewGroup spinners = (ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < spinners.getChildCount(); i++) {
            View child = spinners.getChildAt(i);
            if (child instanceof NumberPicker) {
                try {
                    Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                    field.setAccessible(true);
                    field.set(child, new ColorDrawable(Color.parseColor("#D8D8D8")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

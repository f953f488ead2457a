/*
 * Drives a sign-up screen where the user enters a phone number, requests a code, and submits a
 * name, the code and a password typed twice. Sending a code first checks the number with the
 * server (checkPhone), then requests an SMS (sendSms), and the returned code is kept in mSms for
 * register to compare against. Each request is signed with an MD5 of its parameters plus a fixed
 * suffix. On success the account data is cached, the device push token is bound, and
 * finishRegister routes by the loginType extra before closing the screen.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.NewRegisterBean;
import com.galnovex.bean.SmsBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.CountDownTimerUtils;
import com.galnovex.utils.LogMannager;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRegisterActivity extends ActivityExe {

	RelativeLayout ivReturn;
	TextView tvSendVerify;
	ImageView ivRegister;
	EditText etPhone;
	EditText etName;
	EditText etVerify;
	EditText etSetPassword;//填写的第一次密码
	EditText etResetPassword;//填写的第二次密码
	TextView tvTitle;
	TextView tvSign2;

	/**
	 * Code returned by a successful SMS response; it stays null until then, so register rejects
	 * every entered code, because equals against null is false.
	 */
	private String mSms;
	/**
	 * Phone number last read from etPhone; checkPhone, sendSms and register each rewrite it.
	 */
	private String sphone;
	private final int RESPONSE_SUCCESS = 0;
	private final int RESPONSE_ERROR_TOKEN = 1001;
	private final int RESPONSE_ERROR_PARMS = 1002;
	private final int RESPONSE_ERROR_NULL = 1003;
	private final int RESPONSE_ERROR_PHONE = 1004;
	private final int RESPONSE_ERROR_WRITE = 1005;
	private final int RESPONSE_ERROR_SERVER = 500;
	private String SELECTOR = "请选择";
	private int DIALOG_SCHOOL = 1;    //学校
	private int DIALOG_CLASS = 2;    //课程 年级
	private ArrayList<String> stringList  = new ArrayList<String>();
	private String loginType;

    private int sex = 1;
	String type = "0";
	String os = "1";
    /**
     * Kept as a field because the register success handler caches its MD5 after the asynchronous
     * call returns.
     */
    private String password1;
	private int RESULT_SUCCESS = 321;
    private String id2;

	@Override
	protected int getContentView() {
		return R.layout.activity_newregister;
	}

	@Override
	protected void initView() {
		// Read once here; finishRegister later calls equals on it, so the launching intent is
		// expected to supply this extra.
		loginType = getIntent().getStringExtra("loginType");
		// ORs in the underline flag so the paint keeps the flags it already has.
		tvSign2.getPaint().setFlags(tvSign2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		tvTitle.setText("注册");
		ivReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvSendVerify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkPhone();
			}
		});
		ivRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				register();
			}
		});
		etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The number is only checked once at least 11 characters are typed; shorter input
				// keeps the send button gray and disabled.
				if (etPhone.getText().toString().trim().length() > 10) {

					// Eleven digits, a 1 followed by 3 to 9: 13812345678 passes, while 12812345678
					// or any 12-digit entry fails and disables the send button.
					String regex = "[1][3-9]\\d{9}";
					Pattern p = Pattern.compile(regex);
					Matcher m = p.matcher(etPhone.getText().toString().trim());
					if (!m.matches()) {
						UiUtils.showToast("手机号格式不正确");
						tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
						tvSendVerify.setEnabled(false);
					} else {
						tvSendVerify.setText(R.string.send_verify_register);
						tvSendVerify.setTextColor(getResources().getColor(R.color.blue));
						tvSendVerify.setEnabled(true);
					}
				} else {
					tvSendVerify.setText(R.string.send_verify_register);
					tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
					tvSendVerify.setEnabled(false);
				}
			}
		});
		tvSign2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(act, WebViewActivity.class);
				intent.putExtra("url", "http://portal.example/m/APPyh.html");
				intent.putExtra("statusType", "5");
				act.startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {

	}

	private void register() {
		/**
		 * 姓名  不能为空
		 */
		final String sname = etName.getText().toString().trim();

		if (sname.isEmpty()) {
			UiUtils.showToast("请填写姓名");
			return;
		}
		/**
		 * 手机号不能为空
		 */
		sphone = etPhone.getText().toString().trim();
		if (sphone.isEmpty()) {
			UiUtils.showToast("请填写手机号");
			return;
		}
		/**
		 * 验证码不能为空
		 */
		final String sverify = etVerify.getText().toString().trim();
		if (sverify.isEmpty()) {
			UiUtils.showToast("请填写验证码");
			return;
		}
		/**
		 * 验证码是否被篡改
		 */
		if (!sverify.equals(mSms)) {
			UiUtils.showToast("验证码错误");
			return;
		}

		/**
		 * 第一次填写密码
		 */
		 password1 = etSetPassword.getText().toString().trim();
		if (password1.isEmpty()) {
			UiUtils.showToast("请填写密码");
			return;
		}
		// Length is measured after trim, so spaces at the ends are dropped before this 6-character
		// minimum and before the inner-space check below.
		if (password1.length() < 6) {
			UiUtils.showToast("请输入6~18位密码");
			return;
		}
		if (password1.contains(" ")) {
			UiUtils.showToast("密码不包含空格");
			return;
		}
		/**
		 * 第二次填写密码
		 */
		String password2 = etResetPassword.getText().toString().trim();
		if (password2.isEmpty()) {
			UiUtils.showToast("请再次输入密码");
			return;
		}
		if (password2.length() < 6) {
			UiUtils.showToast("请输入6~18位密码");
			return;
		}
		/**
		 * 两次密码不一致
		 */
		if (!password1.equals(password2)) {
			UiUtils.showToast("两次输入的密码不一致");
			return;
		}

		/**
		 * 最后拼接的token
		 */
		String token = UiUtils.md5(os + sname + sphone + UiUtils.md5(password1) + type + "zhidian");
		// The study_section value comes from the cache, with 0 used when none was stored.
		Call<NewRegisterBean> call = MyApp.getNetApi().postNewRegister(os,sname,sphone,UiUtils.md5(password1), type, token,CacheUtil.getInt(act,"study_section",0));
		call.enqueue(new Callback<NewRegisterBean>() {
			@Override
			public void onResponse(Call<NewRegisterBean> call, Response<NewRegisterBean> response) {
				if (response.isSuccessful()) {
					switchOfRegisterResult(response.body());
				} else {
					UiUtils.showToast("注册失败，请稍后重试");
				}
			}

			@Override
			public void onFailure(Call<NewRegisterBean> call, Throwable t) {
				LogMannager.d("1","1");
				UiUtils.showToast("注册失败，请检查网络");
			}
		});
	}

	private void switchOfRegisterResult(NewRegisterBean body) {
		// Status is turned into a string so it can be switched on; codes not listed here show no
		// message and leave the screen open.
		switch (String.valueOf(body.getStatus())) {
			case "0":
				UiUtils.showToast("注册成功");
				CacheUtil.putString(act, "name", body.getData().getName());
				CacheUtil.putString(act, "auth_id", body.getData().getAuth_id());
				CacheUtil.putString(act, "user_id", body.getData().getId());
				CacheUtil.putString(act, "username", body.getData().getPhone());
				CacheUtil.putString(act, "sex", String.valueOf(body.getData().getSex()));
				CacheUtil.putString(act, "type", body.getData().getType());
				// Caches the MD5 of the password, the same hash sent to the server, rather than
				// the typed text.
				CacheUtil.putString(act, "password", UiUtils.md5(password1));
				// Push binding runs next, and it, not this method, closes the screen.
				bindPush();
				break;
			case "1004":
				UiUtils.showToast("手机号码不符合规范");
				break;
			case "1006":
				UiUtils.showToast("该手机号已经注册");
				break;
			case "1013":
				UiUtils.showToast("该手机号码已经注册");
				break;
			case "1015":
				UiUtils.showToast("用户名不符合规则");
				break;
			case "1017":
				UiUtils.showToast("两次密码不一致");
				break;
		}
	}

	private void sendSms() {
		String os = "1";
		String type = "0";
		sphone = etPhone.getText().toString().trim();
		String token = UiUtils.md5(os + sphone + type + "zhidian");
		Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, token);
		call.enqueue(new Callback<SmsBean>() {
			@Override
			public void onResponse(Call<SmsBean> call, Response<SmsBean> response) {
				if (response.isSuccessful()) {
					switchOfSmsResult(response.body());
				}
			}

			@Override
			public void onFailure(Call<SmsBean> call, Throwable t) {
				UiUtils.showToast("发送验证码失败");
			}
		});
	}

	private void switchOfSmsResult(SmsBean body) {
		// Status "2" means the code was sent: it is stored and a 60000 ms countdown ticking every
		// 1000 ms starts on the send button, giving 60 one-second ticks.
		switch (body.getStatus()) {
			case "2":
				mSms = body.getCode();
				new CountDownTimerUtils(act, tvSendVerify, etPhone, 60000, 1000).start();
				break;
			case "4085":
				UiUtils.showToast(body.getMsg());
				break;
			default:
				UiUtils.showToast("发送验证码失败");
				break;
		}
	}

	private void bindPush() {
		String os = "1";
		String index = "push_app";
		// Reads the user id cached by the success branch of switchOfRegisterResult, so this must
		// run after it; both lookups fall back to an empty string.
		String user_id = CacheUtil.getString(act, "user_id", "");
		String status = "1";
		String push_token = CacheUtil.getString(act, "deviceToken", "");
		String token = UiUtils.md5(os + index + user_id + push_token + status + "zhidian");
		Call<AddWorkBean> call = MyApp.getNetApi().getPushApp(os, index, user_id, status, push_token, token);
		// Success, HTTP error and network failure all end in finishRegister, so the outcome of
		// push binding never blocks the end of registration.
		call.enqueue(new Callback<AddWorkBean>() {
			@Override
			public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
				if (response.isSuccessful()) {
					switchOfPushAppResult(response.body());
				} else {
					finishRegister();
				}
			}

			@Override
			public void onFailure(Call<AddWorkBean> call, Throwable t) {
				finishRegister();
			}
		});
	}

	private void finishRegister() {
		// chuangke and mine open HomeActivity with the matching tab id saved as rbID, freeCK
		// returns result code 123 to the caller, and any other value just closes the screen.
		if(loginType.equals("chuangke")){
			CacheUtil.putInt(act, "rbID", R.id.rb_course);
			Intent intent = new Intent(act, HomeActivity.class);
			startActivity(intent);
		}
		if(loginType.equals("mine")){
			CacheUtil.putInt(act, "rbID", R.id.rb_mine);
			Intent intent = new Intent(act, HomeActivity.class);
			startActivity(intent);
		}
		if(loginType.equals("freeCK")){
			setResult(123);
		}
		finish();
	}

	private void switchOfPushAppResult(AddWorkBean body) {
		// Both branches call finishRegister, so the push status does not change the flow.
		switch (String.valueOf(body.getStatus())) {
			case "0":
				finishRegister();
				break;
			default:
				finishRegister();
				break;
		}
	}

	/**
	 * 检查手机号码是否存在
	 */
	private void checkPhone() {
		sphone = etPhone.getText().toString().trim();
		String os = "1";
		String index = "ver_phone_number";
		// Token is the MD5 of os, index, phone and the fixed suffix, concatenated in that order.
		String token = UiUtils.md5(os + index + sphone + "zhidian");
		Call<AddWorkBean> call = MyApp.getNetApi().getCheckPhone(os, index, sphone, token);
		call.enqueue(new Callback<AddWorkBean>() {
			@Override
			public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
				if (response.isSuccessful()) {
					switchOfCheckResult(response.body());
				}
			}

			// A network failure shows nothing and leaves the send button as it was.
			@Override
			public void onFailure(Call<AddWorkBean> call, Throwable t) {

			}
		});
	}

	private void switchOfCheckResult(AddWorkBean body) {
		// Status 0 means the number is free and triggers the SMS send, 1013 means it is already
		// registered, and other codes show nothing.
		switch (String.valueOf(body.getStatus())) {
			case "0":
				sendSms();
				break;
			case "1013":
				UiUtils.showToast("此手机号码已存在，无需重复注册，请直接登录");
				break;
		}
	}
}

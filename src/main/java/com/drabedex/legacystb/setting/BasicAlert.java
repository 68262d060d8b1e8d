/*
 * Shows a full-screen dialog with a transparent background and no dimming, holding a title, a
 * message and up to two buttons whose presses go to an AlertListener. The constructor and setters
 * only store values. onCreate reads them when the dialog is first shown, so they must be set
 * before that. Button labels come from setButtons first, and setButtonsName then overrides each
 * label that is non-empty.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.AlertBasicBinding;

public class BasicAlert extends Dialog
{
	AlertBasicBinding mBinding;

	String title="";
	String desc="";
	AlertListener listener;
	String btnYes="Ok",btnNo="Cancel";

	public BasicAlert(@NonNull Context context) {
		super(context);
	}

	public BasicAlert(@NonNull Context context, String title, String desc){
		super(context);
		// An empty or null title falls back to the app name string resource.
		if (!TextUtils.isEmpty(title))
			this.title = title;
		else
			this.title = getContext().getString(R.string.app_name);
		this.desc = desc;
	}

	public void setButtons(String yes,String no){
		btnYes = yes;
		btnNo = no;
	}

	public void setListener(AlertListener listener){
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_basic, null, false);
		setContentView(mBinding.getRoot());

		dilogSetting();

		mBinding.lblTitle.setText(title);
		mBinding.lblMsg.setText(desc);
		// An empty yes label hides the OK button entirely, leaving only the cancel action.
		if (!TextUtils.isEmpty(btnYes)) {
			mBinding.btnOk.setText(btnYes);
			mBinding.btnOk.setOnClickListener(view -> {
				listener.onYes();
			});
		}
		else
			mBinding.btnOk.setVisibility(View.GONE);
		mBinding.btnCancel.setText(btnNo);
		mBinding.btnCancel.setOnClickListener(view -> {
			listener.onNo();
		});

		// Names from setButtonsName win over setButtons: with setButtons("Yes","No") and
		// setButtonsName("Play", null), the buttons read Play and No.
		if (!TextUtils.isEmpty(buttonYes)) mBinding.btnOk.setText(buttonYes);
		if (!TextUtils.isEmpty(buttonNo)) mBinding.btnCancel.setText(buttonNo);
	}

	/**
	 * Centres the window, clears background dimming and stretches the window to fill the screen,
	 * so only the layout's own views show over the content behind.
	 */
	private void dilogSetting()
	{
		Window window = getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		windowParams.gravity = Gravity.CENTER;
		windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(windowParams);

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Optional overrides applied after the setButtons labels; null or empty keeps those labels.
	 */
	String buttonYes,buttonNo;

	public void setButtonsName(String yes, String no) {
		buttonYes = yes;
		buttonNo = no;
	}
}

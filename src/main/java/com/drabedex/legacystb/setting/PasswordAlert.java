/*
 * Asks for the stored app password in a full-screen dialog and calls PwdAlertListener.onYes only
 * when the trimmed entry equals the password held in MyApp's preferences. An empty entry or a
 * mismatch shows a toast and leaves the dialog open, and Cancel calls onNo. The dialog never calls
 * dismiss itself, so the listener decides when to close it.
 */
package com.drabedex.legacystb.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.AlertPasswordBinding;

public class PasswordAlert extends Dialog
{
	AlertPasswordBinding mBinding;
	PwdAlertListener pwdAlertListener;
	public PasswordAlert(@NonNull Context context) {
		super(context);
	}

	public void setListener(PwdAlertListener pwdAlertListener){
		this.pwdAlertListener = pwdAlertListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_password, null, false);
		setContentView(mBinding.getRoot());

		dilogSetting();
		// The layout is shared with PasswordChangeAlert, which keeps view2 and view3 shown; this
		// dialog reads only edtPwd, so it hides them.
		mBinding.view2.setVisibility(View.GONE);
		mBinding.view3.setVisibility(View.GONE);

		mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Input is trimmed before both checks, so spaces alone count as empty and " abc "
				// matches a stored "abc"; the stored value itself is compared untrimmed.
				if (mBinding.edtPwd.getText().toString().trim().length() == 0)
					Toast.makeText(getContext(), getContext().getString(R.string.pwd_hint_opwd), Toast.LENGTH_SHORT).show();
				else if (!mBinding.edtPwd.getText().toString().trim().contentEquals(MyApp.instance.pref.getPassword())){
					Toast.makeText(getContext(), "Your password was incorrect. Please try again",Toast.LENGTH_SHORT).show();
					// A wrong entry clears the field so the next attempt starts empty.
					mBinding.edtPwd.setText("");
				}
				else
					pwdAlertListener.onYes();
			}
		});

		mBinding.btnCancel.setOnClickListener(view -> {
			pwdAlertListener.onNo();
		});
	}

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
	 * Callback for the password dialog: onYes after a correct entry, onNo on Cancel.
	 */
	public interface PwdAlertListener{
		void onYes();
		void onNo();
	}
}

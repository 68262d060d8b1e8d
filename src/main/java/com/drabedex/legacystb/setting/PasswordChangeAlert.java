/*
 * Lets the user replace the stored app password in a full-screen dialog with current, new and
 * confirm fields. OK runs the checks in a fixed order and stops at the first failure with a toast.
 * Only when all checks pass is the trimmed new password saved to MyApp's preferences. The dialog
 * stays open after success, Cancel simply dismisses it, and no listener is involved.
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

public class PasswordChangeAlert extends Dialog
{
	AlertPasswordBinding mBinding;


	public PasswordChangeAlert(@NonNull Context context) {
		super(context);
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


		mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Empty fields are reported first, then a new/confirm mismatch, and the current
				// password is checked last; with "1111" stored, entering "1111", "2222", "2223"
				// reports the mismatch without testing the current password.
				if (mBinding.edtPwd.getText().toString().trim().length() == 0)
					Toast.makeText(getContext(), getContext().getString(R.string.pwd_hint_opwd), Toast.LENGTH_SHORT).show();
				else if (mBinding.edtNpwd.getText().toString().trim().length() == 0)
					Toast.makeText(getContext(), getContext().getString(R.string.pwd_hint_npwd),Toast.LENGTH_SHORT).show();
				else if (mBinding.edtCpwd.getText().toString().trim().length() == 0)
					Toast.makeText(getContext(), getContext().getString(R.string.pwd_hint_cpwd),Toast.LENGTH_SHORT).show();
				else if (!mBinding.edtNpwd.getText().toString().trim().contentEquals(mBinding.edtCpwd.getText().toString().trim()))
					Toast.makeText(getContext(), "Password Mismatch",Toast.LENGTH_SHORT).show();
				else if (!mBinding.edtPwd.getText().toString().trim().contentEquals(MyApp.instance.pref.getPassword())){
					// Only the current-password field is cleared; the new and confirm entries stay
					// for the next try.
					Toast.makeText(getContext(), "Current Password Wrong",Toast.LENGTH_SHORT).show();
					mBinding.edtPwd.setText("");
				}
				else {
					// The trimmed value is saved, matching how PasswordAlert trims input before
					// comparing.
					MyApp.instance.pref.savePassword(mBinding.edtNpwd.getText().toString().trim());
					Toast.makeText(getContext(), "Password has been changed",Toast.LENGTH_LONG).show();
				}

			}
		});

		mBinding.btnCancel.setOnClickListener(view -> {
			dismiss();
		});
	}

	/**
	 * Centres the window, clears background dimming and stretches the window to fill the screen.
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

}

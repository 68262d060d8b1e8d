/*
 * Shows the activity_main layout through data binding as the whole content of this activity and
 * does nothing else.
 */
package com.drabedex.legacystb.initialization;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityEmptyBinding;

public class EmptyActivity extends AppCompatActivity {
    ActivityEmptyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field, but no view in it is used here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }
}

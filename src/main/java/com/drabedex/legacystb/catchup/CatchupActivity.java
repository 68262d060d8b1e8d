/*
 * Runs full screen with the screen kept on. It hosts a CatchUpFragment for the category whose id
 * arrives in the "categoryId" intent extra, and shows a clock that updates every second. The clock
 * runnable reposts itself through the handler while isTimer is true; onResume restarts it and
 * onPause stops it.
 */
package com.drabedex.legacystb.catchup;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ActivityCatchupBinding;
import com.drabedex.legacystb.models.CategoryModel;
import com.drabedex.legacystb.utils.Constants;

import java.util.Calendar;
import java.util.Date;

public class CatchupActivity extends AppCompatActivity {

    ActivityCatchupBinding mBinding;
    Handler handler = new Handler();
    boolean isTimer = true;
    /**
     * Formats the current time with Constants.currentTimeFormat and reschedules itself one second
     * later; any exception ends the chain because no repost happens.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Date date = Calendar.getInstance().getTime();
                String dateText = Constants.currentTimeFormat.format(date);
                mBinding.lblCurrentTime.setText(dateText);

                if (isTimer)
                    handler.postDelayed(this, 1000);

            } catch (Exception ignored) {

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catchup);

        String categoryId = getIntent().getStringExtra("categoryId");
        // If no Realm row matches the id, null is handed to the fragment, and its onViewCreated
        // then skips loading.
        CategoryModel categoryModel = MyApp.instance.realm.where(CategoryModel.class).equalTo("categoryId", categoryId).findFirst();

        CatchUpFragment catchUpFragment = new CatchUpFragment();
        catchUpFragment.modifyData(categoryModel);
        // modifyData runs before the transaction so the category is already in place when the
        // fragment's onViewCreated runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, catchUpFragment).commit();

        // Tapping the channel image acts like the back key.
        mBinding.imgChannel.setOnClickListener(v -> onBackPressed());
        try {
            MyApp.instance.setAppBgImage(mBinding.imgBg);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing any queued tick first keeps two repost chains from running at once.
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before removing callbacks so no tick reschedules.
        isTimer = false;
        handler.removeCallbacks(runnable);
    }

}

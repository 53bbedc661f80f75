/*
 * Runs registration as three fragment steps in one container, each built with actionType 0:
 * request a code, verify it, then set a password. handleMessage advances the flow on the message
 * ids returned by getMessageIds.
 */
package com.zg.cyd.seller.activity.login;

import android.os.Bundle;
import android.os.Message;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.fragment.login.GetAuthCodeFragment_;
import com.zg.cyd.seller.fragment.login.SetPasswordFragment_;
import com.zg.cyd.seller.fragment.login.VerifyAuthCodeFragment_;

/**
 * 注册Activity
 */
public class RegisterActivity extends BaseActivity {
    protected void initViews() {
        getToolbar().setBackgroundResource(R.color.transparency);
        getToolbar().setNavigationIcon(R.drawable.black_back_icon);
        // The first step is shown when initViews runs, which happens after the layout with the
        // fragment_content container is set.
        showFragment(R.id.fragment_content,
                GetAuthCodeFragment_.builder().actionType(0).build(), false);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 2 carries the phone number as a String and opens the verification step.
            case 2:
                String phone = (String) msg.obj;
                replaceFragment(R.id.fragment_content,
                        VerifyAuthCodeFragment_.builder().withPhone(phone).withActionType(0).build(), false);
                break;
            // Message 5 carries a Bundle that holds the verified phone and opens the password
            // step.
            case 5:
                Bundle data = (Bundle) msg.obj;
                String phone1 = data.getString("verify_auth_code_phone_key");
                replaceFragment(R.id.fragment_content,
                        SetPasswordFragment_.builder().phone(phone1).actionType(0).build(), false);
                break;
            // Message 3 closes the activity. Unlike the recovery flow, id 4 is not handled here.
            case 3:
                finish();
                break;
        }
    }

    @Override
    public int[] getMessageIds() {
        return new int[]{2,
                3,
                5,};
    }
}

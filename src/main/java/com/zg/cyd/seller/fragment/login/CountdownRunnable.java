/*
 * Runs the once-a-second resend countdown on VerifyAuthCodeFragment, sharing its countdown,
 * handler and time label.
 */
package com.zg.cyd.seller.fragment.login;

class CountdownRunnable implements Runnable {
    final VerifyAuthCodeFragment fragment;

    CountdownRunnable(VerifyAuthCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if(fragment.countdown<0){
            fragment.timeTextView.setEnabled(true);
            fragment.timeTextView.setText("重新获取验证码");  //文字提示
            fragment.countdown = 60;  //重新倒计时
            fragment.handler.removeCallbacks(fragment.countdownRunnable);
        }else{
            fragment.timeTextView.setEnabled(false);
            // The post-decrement shows the value and then lowers it, so from 60 the label reads 60
            // down to 0, and the next run sees -1 and resets.
            fragment.timeTextView.setText("接收短信大约需要" + fragment.countdown-- + "秒");  //文字提示
            //延迟1秒
            fragment.handler.postDelayed(fragment.countdownRunnable, 1 * 1000);
        }
    }
}

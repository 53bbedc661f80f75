/*
 * Lists push-order messages page by page. The user can delete single messages or clear the visible
 * page. initList attaches an adapter over the shared messages list, but the first load only starts
 * when the options menu is created. loadMessages requests the next page of ten and passes this
 * activity and the refresh flag to PushMessageListCallback. refreshList replaces or appends items
 * and updates the end marker and the delete-all item. Deletion requests check the message id first
 * and pass the position or this activity to their callbacks.
 */
package com.zg.cyd.seller.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.PushIndentMessage;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送单消息
 */
public class PushIndentMessageActivity extends BaseActivity {

    /**
     * Shared buffer that refreshList copies into the adapter, by set or append, on every call.
     */
    ArrayList<PushIndentMessage> messages = new ArrayList<>();

    RecyclerLayout listController;
    PushIndentMessageAdapter adapter;
    /**
     * Null until the options menu exists; refreshList checks it before changing visibility.
     */
    MenuItem deleteMenuItem;

    protected void initList() {
        RecyclerLayoutBase listHelper = new PushMessagePageLoadListener(this, this, R.id.msg_list_container);
        // 使用默认的布局管理器，适合ListView,也可以重写操作不同的布局
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listController = new RecyclerLayout(listHelper);
        // Only attaches the empty adapter. A total of 1 keeps the end marker hidden, since 0 items
        // is below it.
        refreshList(1, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_need_indent_message, menu);
        deleteMenuItem = menu.findItem(R.id.delete_all);
        deleteMenuItem.setVisible(false);
        // The only refresh call in this class, so the list starts loading once the options menu
        // has been created.
        listController.refresh();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_all) {
            showClearDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same rule as the demand list: for example, 30 passed and 30 items shown calls showEnd, and 0
     * calls it regardless.
     */
    void refreshList(int totalPage, boolean isRefresh) {
        if (adapter == null) {
            adapter = new PushIndentMessageAdapter(this, this, messages);
            listController.setAdapter(adapter);
        } else {
            if (isRefresh)
                adapter.setItems(messages);
            else
                adapter.addItems(messages);
        }

        if (adapter.getItemCount() >= totalPage) {
            listController.showEnd();
        }
        if (totalPage == 0) {
            listController.showEnd();
        }
        // Delete-all stays visible only while at least one message is shown.
        if (adapter.getItemCount() > 0) {
            if (deleteMenuItem != null)
                deleteMenuItem.setVisible(true);
        } else {
            if (deleteMenuItem != null)
                deleteMenuItem.setVisible(false);
        }
    }

    /**
     * 删除消息
     */
    void deleteMessage(PushIndentMessage message, int position) {
        String messageId = message.getMessage_id();
        // A missing or empty id stops with a toast and sends nothing.
        if (StringUtils.isEmpty(messageId)) {
            ToastUtils.showToast("\u6d88\u606fid\u4e3a\u7a7a");
            return;
        }
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/delMsg.html")
                .addParam("messageId", messageId)
                .submit(new PushDeleteMessageCallback(this, position));
    }

    /**
     * 加载消息列表
     */
    void loadMessages(boolean isRefresh) {
        String memberId = UserPrefs.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(this).start();
            return;
        }
        // The page number comes from the controller according to isRefresh; the page size is fixed
        // at 10.
        int pageNum = listController.getNextPage(isRefresh);
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/getSellerPushOrderMsg.html")
                .addParam("memberId", memberId)
                .addParam("pageNo", String.valueOf(pageNum))
                .addParam("pageSize", "10")
                .execute(new PushMessageListCallback(this, isRefresh));
    }

    /**
     * 显示是否清空的弹框
     */
    private void showClearDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("\u662f\u5426\u6e05\u7a7a\u672c\u9875\u6d88\u606f\uff1f");
        builder.setPositiveButton("\u662f", new ConfirmClickListener(this));
        builder.setNegativeButton("\u5426", new DismissClickListener(this));
        android.support.v7.app.AlertDialog dg = builder.create();
        // Cancelable, so the back key closes the dialog without running either button listener.
        dg.setCancelable(true);
        dg.show();
    }

    /**
     * 删除当前页消息
     */
    final void deleteCurrentPage() {
        // Builds "a,b,c" from ids a, b and c, with no trailing comma. An empty page yields an
        // empty string, which is rejected below.
        StringBuffer msgIdStr = new StringBuffer();
        List<PushIndentMessage> messageList = adapter.getItems();
        for (int i = 0; i < messageList.size(); i++) {
            if (i != messageList.size() - 1) {
                msgIdStr.append(messageList.get(i).getMessage_id());
                msgIdStr.append(",");
            } else {
                msgIdStr.append(messageList.get(i).getMessage_id());
            }
        }
        String messageIds = msgIdStr.toString();
        if (StringUtils.isEmpty(messageIds)) {
            ToastUtils.showToast("\u672c\u9875\u6d88\u606fid\u4e3a\u7a7a");
            return;
        }
        // Shares the single-delete endpoint but sends the ids as messageIds.
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/delMsg.html")
                .addParam("messageIds", messageIds)
                .submit(new PushClearPageCallback(this));
    }
}

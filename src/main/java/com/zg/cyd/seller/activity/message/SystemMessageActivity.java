/*
 * Shows the seller's system messages as a paged list, with per-row mark-read and delete and a menu
 * action that clears every row on screen. Loading runs from the list helper into loadMessages;
 * SystemMessageCallback then stores the page in messages and calls refreshList. Row listeners call
 * markMessageRead and deleteMessage, whose callbacks change messageAdapter and deleteAllMenuItem
 * directly. The first load starts in onCreateOptionsMenu, after the menu item exists and after
 * initListView has built listController.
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
import com.zg.cyd.seller.bean.bean.SystemMessage;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity {

    /**
     * Paging controller built in initListView; the callbacks and onCreateOptionsMenu read it
     * directly.
     */
    RecyclerLayout listController;
    /**
     * Null until onCreateOptionsMenu runs, which is why refreshList checks it before use.
     */
    MenuItem deleteAllMenuItem;

    /**
     * Latest page from the server, replaced by each successful load before refreshList reads it.
     */
    ArrayList<SystemMessage> messages = new ArrayList<>();

    /**
     * Created by the first refreshList call and reused after that.
     */
    SystemMessageAdapter messageAdapter;

    /**
     * Pushes the latest page into the adapter, then updates the end-of-list marker and the menu.
     * With add true (a refresh) the page replaces all rows; with add false it is appended. The end
     * marker shows once the rows reach the total, for example 30 rows of 30, and also when the
     * total is 0.
     */
    void refreshList(int total, boolean add) {
        if (messageAdapter == null) {
            messageAdapter = new SystemMessageAdapter(this, this, messages);
            listController.setAdapter(messageAdapter);
        } else {
            if (add) {
                messageAdapter.setItems(messages);
            } else {
                messageAdapter.addItems(messages);
            }
        }
        if (messageAdapter.getItemCount() >= total) {
            listController.showEnd();
        }

        if (total == 0) {
            listController.showEnd();
        }

        if (messageAdapter.getItemCount() > 0) {
            if (deleteAllMenuItem != null) {
                deleteAllMenuItem.setVisible(true);
            }
        } else {
            if (deleteAllMenuItem != null) {
                deleteAllMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Sends a GET that marks one message read. An empty id stops with a toast and sends nothing.
     * The position goes to MarkReadCallback so it can update that row.
     */
    void markMessageRead(final SystemMessage message, final int pos) {
        String messageId = message.getMessage_id();
        if (StringUtils.isEmpty(messageId)) {
            ToastUtils.showToast("消息id为空");
            return;
        }
        new RequestBuilder()
                .setUrl("http://api.seller.example/AppBV3/Seller/markSystemMsgIsRead.html")
                .addParam("messageId", messageId)
                .startGet(new MarkReadCallback(this, message, pos));
    }

    /**
     * Deletes one message by id through an upload request. The position goes to
     * DeleteMessageCallback, which removes that row on success.
     */
    final void deleteMessage(final SystemMessage message, final int pos) {
        String messageId = message.getMessage_id();
        if (StringUtils.isEmpty(messageId)) {
            ToastUtils.showToast("消息id为空");
            return;
        }
        new RequestBuilder()
                .setUrl("http://api.seller.example/AppBV3/Seller/delMsg.html")
                .addParam("messageId", messageId)
                .startUpload(new DeleteMessageCallback(this, pos));
    }

    /**
     * Requests a page of 10 messages for the logged-in seller. With no stored user id it opens the
     * login screen instead and sends no request.
     */
    void loadMessages(final boolean isRefresh) {
        String userId = UserPrefs.getUserId();
        if (StringUtils.isEmpty(userId)) {
            LoginActivity_.builder(SystemMessageActivity.this).start();
            return;
        }

        new RequestBuilder()
                .setUrl("http://api.seller.example/AppBV3/Seller/getSellerSystemMsg.html")
                .addParam("memberId", userId)
                .addParam("pageNo", String.valueOf(listController.getNextPage(isRefresh)))
                .addParam("pageSize", "10")
                .startGet(new SystemMessageCallback(this, isRefresh));
    }

    /**
     * Asks for confirmation before clearing: the positive button leads to clearAllMessages, and
     * the negative one only dismisses the dialog.
     */
    private void showClearAllDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("是否清空本页消息？");
        builder.setPositiveButton("是", new ClearAllConfirmListener(this));
        builder.setNegativeButton("否", new CancelDialogListener(this));
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Deletes every row now in the adapter in one request and leaves the reply to
     * ClearAllCallback.
     */
    final void clearAllMessages() {
        // comma-separated ids of all messages currently shown
        StringBuffer buffer = new StringBuffer();
        List<SystemMessage> items = messageAdapter.getItems();
        // The last id gets no trailing comma, so ids 7, 9 and 12 give "7,9,12".
        for (int i = 0; i < items.size(); i++) {
            if (i == items.size() - 1) {
                buffer.append(items.get(i).getMessage_id());
            } else {
                buffer.append(items.get(i).getMessage_id());
                buffer.append(",");
            }
        }
        String messageIds = buffer.toString();
        // An empty adapter gives an empty string, which stops here with a toast and no request.
        if (StringUtils.isEmpty(messageIds)) {
            ToastUtils.showToast("本页消息id为空");
            return;
        }
        new RequestBuilder()
                .setUrl("http://api.seller.example/AppBV3/Seller/delMsg.html")
                .addParam("messageIds", messageIds)
                .startUpload(new ClearAllCallback(this));
    }

    /**
     * Inflates the menu and keeps delete_all hidden until refreshList finds rows. Only then does
     * it start the first load, so the first page's callback finds the menu item already set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_need_indent_message, menu);
        deleteAllMenuItem = menu.findItem(R.id.delete_all);
        deleteAllMenuItem.setVisible(false);
        listController.refresh();
        return true;
    }

    /**
     * Only delete_all is handled here; every other item goes to the base activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.delete_all) {
            showClearAllDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the list helper on msg_list_container with a vertical linear layout and wraps it in
     * listController. This must run before onCreateOptionsMenu, which calls refresh on the
     * controller.
     */
    protected void initListView() {
        RecyclerLayoutBase helper = new SystemMessageHelper(this,this, R.id.msg_list_container);
        helper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listController = new RecyclerLayout(helper);
    }


}

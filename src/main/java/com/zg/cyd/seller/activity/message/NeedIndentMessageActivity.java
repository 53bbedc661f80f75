/*
 * Lists demand-order messages page by page. The user can open one, mark it read, delete it, or
 * clear the whole visible page. initList builds the recycler controller and attaches an adapter
 * over the shared messages list. loadMessages requests the next page of ten and passes this
 * activity and the refresh flag to NeedIndentMessageCallback. refreshList copies messages into the
 * adapter, either replacing or appending, and then updates the end-of-list marker and the
 * delete-all menu item. Single-message and page actions first check their ids, then send one
 * request and hand the position or message to a callback.
 */
package com.zg.cyd.seller.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;
import com.zg.cyd.seller.activity.refund.RefundDetailsActivity_;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.NeedIndentMessage;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求单消息列表
 */
public class NeedIndentMessageActivity extends BaseActivity {

    /**
     * Shared buffer: refreshList reads it on every call to set or append adapter items, so it must
     * hold the page just received when refreshList runs.
     */
    ArrayList<NeedIndentMessage> messages = new ArrayList<>();

    RecyclerLayout listController;
    NeedIndentMessageAdapter adapter;
    /**
     * Null until the options menu is created; refreshList checks it before changing visibility.
     */
    MenuItem deleteMenuItem;

    protected void initList() {
        RecyclerLayoutBase listHelper = new NeedIndentMessageHelper(this, this, R.id.msg_list_container);
        // 使用默认的布局管理器，适合ListView,也可以重写操作不同的布局
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listController = new RecyclerLayout(listHelper);
        // Attaches the still empty adapter before any data arrives. A total of 1 keeps the end
        // marker hidden here, because 0 items is below it.
        refreshList(1, true);
        // Starts the first load through the controller once the adapter is attached.
        listController.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_need_indent_message, menu);
        deleteMenuItem = menu.findItem(R.id.delete_all);
        // Hidden at first; refreshList makes it visible once the adapter holds at least one item.
        deleteMenuItem.setVisible(false);
        // Uses listController, so the menu must be created after initList has run, which holds
        // because onCreate sets the layout.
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
     * totalPage is compared with the adapter's item count, so the end marker appears once the
     * shown items reach it. For example, with 20 passed and 20 items after an append, showEnd is
     * called; with 0 it is called whatever the count.
     */
    void refreshList(int totalPage, boolean isRefresh) {
        // The first call creates the adapter on the messages list. Later calls replace the items
        // when isRefresh is true and append them otherwise.
        if (adapter == null) {
            adapter = new NeedIndentMessageAdapter(this, this, messages);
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
        // Delete-all is offered only while the adapter shows at least one message.
        if (adapter.getItemCount() > 0) {
            if (deleteMenuItem != null)
                deleteMenuItem.setVisible(true);
        } else {
            if (deleteMenuItem != null)
                deleteMenuItem.setVisible(false);
        }
    }

    void openMessageDetail(NeedIndentMessage message) {
        String status = message.getState_id();
        // States 21, 22, 31 and 32 open refund details with the demand id. Any other state,
        // including null, opens order details.
        if ("21".equals(status) || "22".equals(status) || "31".equals(status) || "32".equals(status)) {
            RefundDetailsActivity_.intentBuilder(this).demandId(message.getDemand_id()).start();
        } else {
            OrderDetailsActivity_.builder(this).withDemandId(message.getDemand_id()).start();
        }
    }

    /**
     * 消息标记为已读
     */
    void markMessageRead(NeedIndentMessage message, int position) {
        String messageId = message.getMessage_id();
        // A missing or empty id stops before any request and shows a toast.
        if (StringUtils.isEmpty(messageId)) {
            ToastUtils.showToast("\u6d88\u606fid\u4e3a\u7a7a");
            return;
        }
        // The callback is given both the message and its adapter position.
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/markDemandMsgIsRead.html")
                .addParam("messageId", messageId)
                .execute(new MarkReadCallback2(this, message, position));
    }

    /**
     * 删除消息
     */
    final void deleteMessage(NeedIndentMessage message, int position) {
        String messageId = message.getMessage_id();
        if (StringUtils.isEmpty(messageId)) {
            ToastUtils.showToast("\u6d88\u606fid\u4e3a\u7a7a");
            return;
        }
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/delMsg.html")
                .addParam("messageId", messageId)
                .submit(new DeleteMessageCallback2(this, position));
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
        // The controller chooses the page number from isRefresh; the page size sent is fixed at
        // 10.
        int pageNum = listController.getNextPage(isRefresh);
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/getSellerDemandOrderMsg.html")
                .addParam("memberId", memberId)
                .addParam("pageNo", String.valueOf(pageNum))
                .addParam("pageSize", "10")
                .execute(new NeedIndentMessageCallback(this, isRefresh));
    }

    /**
     * 显示是否清空的弹框
     */
    private void showClearDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("\u662f\u5426\u6e05\u7a7a\u672c\u9875\u6d88\u606f\uff1f");
        builder.setPositiveButton("\u662f", new NeedIndentClearAllListener(this));
        builder.setNegativeButton("\u5426", new NeedIndentCancelDialogListener(this));
        android.support.v7.app.AlertDialog dg = builder.create();
        // Cancelable, so the back key closes the dialog without either button's listener running.
        dg.setCancelable(true);
        dg.show();
    }

    /**
     * 删除当前页消息
     */
    final void deleteCurrentPage() {
        // Joins the ids of the adapter's current items with commas and no trailing comma: ids 7, 8
        // and 9 become "7,8,9". An empty page gives an empty string, which the check below turns
        // into a toast.
        StringBuffer msgIdStr = new StringBuffer();
        List<NeedIndentMessage> messageList = adapter.getItems();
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
        // Same endpoint as single deletion, but the ids go in the messageIds parameter.
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/delMsg.html")
                .addParam("messageIds", messageIds)
                .submit(new ClearPageCallback(this));
    }
}

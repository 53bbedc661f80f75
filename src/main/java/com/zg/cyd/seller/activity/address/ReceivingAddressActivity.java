/*
 * Lists the user's addresses, toggles an editing mode, and in select mode hands one address back
 * to the caller. A RecyclerLayout drives loading: its ReceivingAddressListController calls
 * loadAddressList. That request's callback replaces addresses, rebuilds the adapter and updates
 * the delete menu item. Events 6 and 8 trigger a refresh, and in select mode leaving the screen
 * sends event 7 with the chosen address. isSelect and selectedAddressId come from intent extras,
 * while isEditing and menuDelete are also changed by the footer click listener.
 */
package com.zg.cyd.seller.activity.address;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.widget.WrapRecyclerView;

import java.util.ArrayList;

public class ReceivingAddressActivity extends BaseActivity {
    boolean isSelect = false;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 6:
            case 8:
                listController.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public int[] getMessageIds() {
        return new int[]{6, 8};
    }

    ArrayList<Address> addresses = new ArrayList<Address>();
    RecyclerLayout listController;

    protected void initViews() {
        // The controller gets this activity twice: once typed for loadAddressList, and once as the
        // plain Activity its base needs.
        listController = new RecyclerLayout(
                new ReceivingAddressListController(this, this,
                        R.id.receiving_address_layout));
        // The footer must be added after listController exists, because addFooter uses its
        // recycler view.
        addFooter();
        listController
                .getRecyclerView()
                .setLayoutManager(
                        new LinearLayoutManager(
                                this));
        // No load starts here; the first refresh happens in onCreateOptionsMenu.
        listController.getRecyclerView().setState(WrapRecyclerView.State.NONE);
    }

    private void addFooter() {
        View view = getLayoutInflater().inflate(
                R.layout.layout_receiving_address_footer, null);
        view.findViewById(R.id.receiving_address_add).setOnClickListener(
                new ReceivingAddressAddClickListener(this));
        listController.getRecyclerView().addFooterView(view);
    }

    final void loadAddressList() {
        newRequest()
                .url("http://api.market.example/AppBV3/Seller/getAddressList.html")
                .get(new ReceivingAddressLoadCallback(this));
    }

    /**
     * Id to preselect in select mode, read from the "selectedAddressId" extra; it is 0 when the
     * extra is absent.
     */
    int selectedAddressId;
    private BaseRecyclerAdapter addressAdapter;

    // Falls back to the first address when none has the selected id
    private Address getSelectedAddress() {
        // A missing or empty list gives null, so event 7 can carry null. Example: with ids [3, 9],
        // selectedAddressId 9 gives the second address and 5 gives the first.
        if (addresses == null || addresses.size() == 0)
            return null;

        for (Address address : addresses) {
            if (address.getAddress_id() == selectedAddressId) {
                return address;
            }
        }

        return addresses.get(0);
    }

    boolean isEditing = false;
    MenuItem menuDelete;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        menuDelete = menu.findItem(R.id.menu_delete);
        menuDelete.setVisible(false);
        // Refreshing only after menuDelete is assigned means a load started here finds the item
        // when its callback calls updateMenuVisibility.
        listController.refresh();
        return true;
    }

    final void updateMenuVisibility() {
        // A null list hides the item just as an empty one does.
        if (addresses != null && addresses.size() > 0) {
            menuDelete.setVisible(true);
        } else {
            menuDelete.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            // Toggles edit mode and switches the title between "Delete" and "Done". The adapter is
            // then notified so the rows redraw for the new mode.
            if (isEditing) {
                isEditing = false;
                item.setTitle("删除");
            } else {
                isEditing = true;
                item.setTitle("完成");
            }
            if (addressAdapter != null) {
                addressAdapter.notifyDataSetChanged();
            }

            return true;
        }
        // In select mode, the home button first sends the chosen address back and finishes, then
        // still passes the event to the base handler.
        if (item.getItemId() == android.R.id.home && isSelect) {
            returnSelectedAddress();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isSelect) {
            returnSelectedAddress();
        }
        super.onBackPressed();
    }

    final void setupAdapter() {
        // A new adapter is built on every load because addresses is replaced rather than refilled,
        // so an old adapter would still hold the old list.
        addressAdapter = new AddressAdapter(this, this,
                addresses, R.layout.item_receiving_address);
        listController.setAdapter(addressAdapter);
    }

    private void returnSelectedAddress() {
        EventSender.getInstance().send(7,
                getSelectedAddress());
        finish();
    }
}

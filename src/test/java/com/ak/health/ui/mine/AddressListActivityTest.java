/*
 * Drives the address list and its add/edit form through Robolectric against the test server, and
 * checks both the screens and the server's "addresses" table. openList starts the list and waits
 * until its rows match the table. A tap on the list records a for-result start; form() builds that
 * intent into a live AddAddressActivity. Once the form is finishing, back() hands the form's
 * result code and intent to the list. form() must run before back(), because back() reuses the
 * intent that form() stored.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Addresses: the list, adding one with the province-city-district picker, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest extends ListScreenTestCase {

    /** The list as the mine page opens it (resultType "2"), with its first page shown. */
    private AddressListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class);
        intent.putExtra("resultType", "2");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // Comparing with the live table size instead of a fixed count means the wait ends only
        // once every server row has been bound, whatever the seeded data is.
        until(() -> rows(list.findViewById(R.id.rlv_contacts)) == server.table("addresses").size());
        return list;
    }

    /**
     * Written by form() and read by back(): receiveResult needs the same intent the list started
     * for its result, so each back() must follow the form() it pairs with.
     */
    private Intent formIntent;

    /** The form the list opened for its result. */
    private AddAddressActivity form(AddressListActivity list) {
        // The shadow only records the start and does not launch the activity, so the form is built
        // by hand from the recorded intent, keeping whatever extras the list put in it.
        formIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, formIntent).setup().get();
        until(() -> form.findViewById(R.id.edt_name) != null);
        return form;
    }

    /** Hands the form's result back to the list, as the system does when the form finishes. */
    private void back(AddressListActivity list, AddAddressActivity form) {
        // Waiting until the form is finishing means its submit or delete path has completed before
        // its result code and result intent are read.
        until(form::isFinishing);
        ShadowActivity shadow = shadowOf(form);
        // The later waits on the list's row count depend on the list receiving this result, as it
        // would from the system.
        shadowOf(list).receiveResult(formIntent, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Opens the picker and taps the province and city; the district list is then shown. */
    private static void pickCity(AddAddressActivity form, String province, String city) {
        // The picker is three chained lists. A province tap fills rcl_two_level and a city tap
        // fills rcl_three_level, and each wait covers that load. Without the waits, row() would
        // throw "no row showing" before the rows exist.
        form.findViewById(R.id.tv_pcc).performClick();
        until(() -> rows(form.findViewById(R.id.rcl_one_level)) > 0);
        row(form.findViewById(R.id.rcl_one_level), R.id.tv_name, province).findViewById(R.id.ll_item).performClick();
        until(() -> rows(form.findViewById(R.id.rcl_two_level)) > 0);
        row(form.findViewById(R.id.rcl_two_level), R.id.tv_name, city).findViewById(R.id.ll_item).performClick();
        until(() -> rows(form.findViewById(R.id.rcl_three_level)) > 0);
    }

    @Test
    public void addWithPicker() {
        signIn("shopper", "shop123");
        AddressListActivity list = openList();
        // An address the shopper already has, checked to prove the list shows server rows before
        // anything is added.
        assertTrue(text(list.findViewById(R.id.rlv_contacts)).contains("体育西路1号"));
        list.findViewById(R.id.tv_addAddress).performClick();
        AddAddressActivity form = form(list);
        type(form, R.id.edt_name, "张三");
        type(form, R.id.edt_mobile, "13900000000");
        type(form, R.id.edt_address, "科技园1号");
        pickCity(form, "广东省", "深圳市");
        row(form.findViewById(R.id.rcl_three_level), R.id.tv_name, "南山区").findViewById(R.id.ll_item).performClick();
        // tv_sure closes the picker and writes the three names into tv_pcc, separated by single
        // spaces.
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("广东省 深圳市 南山区", ((TextView) form.findViewById(R.id.tv_pcc)).getText().toString());
        form.findViewById(R.id.tv_addAddress).performClick();
        back(list, form);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The saved addressDesc is the tv_pcc text, a space and the street: "广东省 深圳市 南山区" + " " +
        // "科技园1号".
        JsonObject saved = row("addresses", "contact", "张三");
        assertEquals("南山区", saved.get("countryName").getAsString());
        assertEquals("广东省 深圳市 南山区 科技园1号", saved.get("addressDesc").getAsString());
        RecyclerView rows = list.findViewById(R.id.rlv_contacts);
        // Two seeded addresses plus the new one give 3 rows. The row text joins province, city and
        // district without spaces, unlike tv_pcc.
        until(() -> rows(rows) == 3);
        assertTrue(text(row(rows, R.id.tv_name, "张三")).contains("广东省深圳市南山区"));
    }

    @Test
    public void editThenDelete() {
        signIn("shopper", "shop123");
        AddressListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rlv_contacts);
        row(rows, R.id.tv_name, "林先生").findViewById(R.id.iv_edit).performClick();
        AddAddressActivity edit = form(list);
        assertEquals("海岸城2栋", ((TextView) edit.findViewById(R.id.edt_address)).getText().toString());
        type(edit, R.id.edt_address, "海岸城3栋");
        // iv_status toggles the default flag, which the server then stores as "1".
        edit.findViewById(R.id.iv_status).performClick();
        edit.findViewById(R.id.tv_updateAddress).performClick();
        back(list, edit);

        JsonObject moved = row("addresses", "contact", "林先生");
        assertEquals("海岸城3栋", moved.get("address").getAsString());
        assertEquals("1", moved.get("status").getAsString());
        // the default address comes first
        until(() -> text(rows.getChildAt(0)).contains("海岸城3栋"));
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_status).isShown());

        // After the reorder the row at index 0 is the edited address, so this opens the same
        // record again, this time to delete it.
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AddAddressActivity delete = form(list);
        delete.findViewById(R.id.tv_delAddress).performClick();
        back(list, delete);
        // This table lookup gives null for a missing record, whereas the view-level row() throws.
        assertEquals(null, row("addresses", "contact", "林先生"));
        until(() -> rows(rows) == 1);
    }

    @Test
    public void formAndPickerAskForWhatIsMissing() {
        signIn("shopper", "shop123");
        AddressListActivity list = openList();
        list.findViewById(R.id.tv_addAddress).performClick();
        AddAddressActivity form = form(list);
        // The checks run in order. An empty form reports the consignee first; with all text filled
        // but no region, the next complaint is the province.
        form.findViewById(R.id.tv_addAddress).performClick();
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "张三");
        type(form, R.id.edt_mobile, "13900000000");
        type(form, R.id.edt_address, "科技园1号");
        form.findViewById(R.id.tv_addAddress).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());

        // a district is needed before the picker closes
        pickCity(form, "广东省", "广州市");
        // With no district tapped, tv_sure refuses with a toast and the picker stays open, as the
        // next assertion shows.
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择区", ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.tv_sure).isShown());
        // another province clears the city and district lists of the first
        row(form.findViewById(R.id.rcl_one_level), R.id.tv_name, "北京市").findViewById(R.id.ll_item).performClick();
        // The district list empties at once, while the cities of 北京市 arrive later, hence the wait
        // for one row.
        assertEquals(0, rows(form.findViewById(R.id.rcl_three_level)));
        until(() -> rows(form.findViewById(R.id.rcl_two_level)) == 1);
        // Nothing was submitted: the form is still open and the table keeps its two seeded rows.
        assertFalse(form.isFinishing());
        assertEquals(2, server.table("addresses").size());
    }
}

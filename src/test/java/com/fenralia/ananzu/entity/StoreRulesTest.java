/*
 * Uses the app's API classes to check the server rules the screens depend on. These are one-use
 * SMS codes, search filters that narrow lists, contract states and their limits, and a ledger that
 * changes only through payments, withdrawals and the test's direct credit. Accounts come from
 * ApiLayerTest.register; a seeded landlord account is logged in by password. Balances are compared
 * as differences from readings taken before the money moves, so seeded amounts do not matter.
 */
package com.fenralia.ananzu.entity;

import static com.fenralia.ananzu.entity.ApiLayerTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The backend's rules that the jobs rest on, tried through the app's own API classes. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final AnanzuApi api = AnanzuApi.getInstance();
    private final UserCenterApi user = UserCenterApi.getInstance();

    @Test
    public void smsCodesAreCheckedAndUsedOnce() {
        String phone = "13800000201";
        user.getAuthCode(phone, 2001, null);
        String code = StubServer.lastSmsCode(phone);
        // Picks a code sure to differ from the issued one: 1111 when the issued code is 0000,
        // otherwise 0000. Register refuses it and returns null.
        assertNull(user.register(phone, code.equals("0000") ? "1111" : "0000", "abc123"));
        assertNotNull(user.register(phone, code, "abc123").getsToken());
        assertNull(user.getAuthCode(phone, 2001, null)); // registered numbers get no register code
        assertNull(user.login(0, phone, code, null)); // a used code does not log in
        // Type 2002 issues a code to a number that is already registered. login with first
        // argument 0 takes that code in place of a password.
        user.getAuthCode(phone, 2002, null);
        AnanzuUserInfo byCode = user.login(0, phone, StubServer.lastSmsCode(phone), null);
        assertEquals(phone, user.getUserinfo(byCode.getsToken()).getsMobile());
    }

    @Test
    public void searchFiltersNarrowTheLists() {
        ConditionFilterBean filter = new ConditionFilterBean();
        assertEquals(3, api.getHotWordData(1, null).getaList().size());
        // Every keyword hit must have an address starting with the keyword. An empty list would
        // also pass this loop.
        for (LoupanBean found : api.getKwSearchData(1, "福田", null, null).getaList()) {
            assertTrue(found.getsLoupanAddress().startsWith("福田"));
        }
        // Filters build up on one bean, so each field is put back before the next is tried: house
        // type to empty, lease to 0.
        filter.setsHouseType("1");
        assertEquals(1, api.getCommunityHourseList(1001, 1, 10, filter, null).getaList().size());
        filter.setsHouseType("");
        filter.setiLease(2);
        assertEquals(0, api.getCommunityHourseList(1001, 1, 10, filter, null).getaList().size());
        filter.setiLease(0);
        filter.setiMinRentAmount(5000);
        int rented = 0;
        // Each district reports its own count under the filter, so summing over all districts
        // gives the city-wide count for rents of 5000 and up.
        for (RegionHouseBean district : api.getRegionHourseInfo(1, filter, null).getaList()) {
            rented += district.getiRentCount();
        }
        assertEquals(3, rented); // Shenzhen's online houses from 5000 up: 6500, 9800, 5600
        assertEquals(3, api.getSubwayStationInfo(1, 1, null, null).getaList().size());
    }

    @Test
    public void contractsMoveThroughTheirStates() {
        String tenant = register("13800000202", "abc123");
        // The seeded landlord account, logged in with first argument 1 and a password.
        String landlord = user.login(1, "13900000001", "", "123456").getsToken();
        int[] code = {0};
        // The first confirmSign is refused with 100115. The same call succeeds after
        // commitUserAuthInfo. Its 12 matches the twelve pending bills counted below.
        api.confirmSign(tenant, 1, 6500, 1, "2026-12-20", 12, 0, (c, m) -> code[0] = c);
        assertEquals(100115, code[0]); // real name first
        user.commitUserAuthInfo(tenant, "张三", "440301199001010011", null);
        api.confirmSign(tenant, 1, 6500, 1, "2026-12-20", 12, 0, null);
        // The second argument picks the side, matching the token passed: 1 lists the tenant's
        // contracts, 2 the landlord's. The new contract heads both lists, at status 1.
        int contract = api.getCustomerRentingList(tenant, 1, 1, 10).getaList().get(0).getiContractID();
        assertEquals(1, api.getCustomerRentingList(landlord, 2, 1, 10).getaList().get(0).getiContractStatusId());
        // The landlord's handleContract takes the contract to status 2 and the tenant's later one
        // to 3. deleteContract returns null at 2 and goes through at 3.
        api.handleContract(landlord, contract, 2, 2);
        CustomerRentingOrderDetailBean detail = api.getCustomerOrderDetail(tenant, String.valueOf(contract));
        assertEquals(2, detail.getiContractStatusId());
        assertEquals(12, detail.getaHouseOrderWillPay().size());
        assertNull(api.deleteContract(tenant, contract, 1)); // in progress
        api.handleContract(tenant, contract, 1, 3);
        assertEquals(3, api.getCustomerOrderDetail(tenant, String.valueOf(contract)).getiContractStatusId());
        // Deleting hides the contract from the tenant only; the landlord still lists it.
        api.deleteContract(tenant, contract, 1);
        assertEquals(0, api.getCustomerRentingList(tenant, 1, 1, 10).getaList().size());
        assertEquals(1, api.getCustomerRentingList(landlord, 2, 1, 10).getaList().size());
    }

    @Test
    public void ledgerMovesOnlyByPaymentAndTheTestsCredit() {
        String phone = "13800000203";
        String token = register(phone, "abc123");
        String landlord = user.login(1, "13900000001", "", "123456").getsToken();
        // Read before any payment, so the landlord's gain can be checked as a difference.
        int landlordBefore = user.getBalance(landlord).getiAccountTotalBalance();
        // billing: recharge through an outside channel answers unpaid
        OrderInfoBean charge = user.getOrderNo(token, "10000");
        // A top-up order of 10000 paid with arguments 0 and 2 answers with aParams for the outside
        // channel. Nothing is paid yet, so the balance stays 0.
        ConfirmPayBean wechat = user.confirmPay(token, 0, 2, -1, charge.getsTradeNo(), null, null);
        assertNotNull(wechat.getaParams());
        assertEquals(0, user.getBalance(token).getiAccountTotalBalance());
        // the test's own credit, then the first bill paid from the wallet with the pay password
        backend.server.credit(backend.server.userId(phone), 2000000);
        user.commitUserAuthInfo(token, "李四", "440301199001010022", null);
        user.setPayPassword(token, "135790", "");
        api.confirmSign(token, 2, 3800, 1, "2026-12-20", 6, 0, null);
        int contract = api.getCustomerRentingList(token, 1, 1, 10).getaList().get(0).getiContractID();
        api.handleContract(landlord, contract, 2, 2);
        String bill = api.getCustomerOrderDetail(token, String.valueOf(contract)).getaPay().getiOrderId();
        OrderInfoBean rent = user.getOrderNoByOrder(token, bill);
        // Worked numbers: rent of 3800 is 380000 fen; 760000 is that twice, so the deposit here
        // equals one month's rent.
        assertEquals(760000, rent.getiTotalAmount()); // first month and deposit, in fen
        // A wrong pay password returns null and moves no money, which the balance check below
        // confirms.
        assertNull(user.confirmPay(token, 1, 1, -1, rent.getsTradeNo(), "000000", null)); // wrong pay password
        user.confirmPay(token, 1, 1, -1, rent.getsTradeNo(), "135790", null);
        // 2000000 − 760000 = 1240000 left for the tenant. The landlord gains exactly 760000, and
        // the paid contract moves to status 4.
        assertEquals(2000000 - 760000, user.getBalance(token).getiAccountTotalBalance());
        assertEquals(landlordBefore + 760000, user.getBalance(landlord).getiAccountTotalBalance());
        assertEquals(4, api.getCustomerOrderDetail(token, String.valueOf(contract)).getiContractStatusId());
        assertEquals(2, user.getBalanceAndPaymentList(token, 1).getaList().size());
        // withdrawal (over HTTPS) to a bound card, with the pay password's verify token
        user.getAuthCode(phone, 2008, null);
        user.bindCard(token, "李四", "440301199001010022", 1, "6225880212345678", phone, StubServer.lastSmsCode(phone));
        String card = String.valueOf(user.getBankList(token, 0).getaCards().get(0).getiBankCardID());
        // A verify token that authPayPassword did not issue is refused. The accepted one comes
        // from authPayPassword with the pay password set earlier.
        assertNull(user.widthDraw(token, "100000", card, "stale"));
        user.widthDraw(token, "100000", card, user.authPayPassword(token, "135790").getsVerifyToken());
        // 1240000 − 100000 = 1140000 after the withdrawal, which also adds one record.
        assertEquals(2000000 - 760000 - 100000, user.getBalance(token).getiAccountTotalBalance());
        assertEquals(1, user.getWidthDrawRecords(token, "1").getaList().size());
    }
}

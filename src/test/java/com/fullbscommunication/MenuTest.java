/*
 * Launches each menu through Start and checks rows by their shown titles and taps by what tap
 * reports: the screen opened with its transition, a finished screen, or nothing. Session values
 * stored by one launch stay for later launches in the same test, so each launch adds to them.
 */
package com.fullbscommunication;

import android.app.Activity;
import android.view.WindowManager;

import com.fullbscommunication.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import unnamed.AppStrings;
import unnamed.UserSession;

import static com.fullbscommunication.Start.launch;
import static com.fullbscommunication.Start.tap;
import static com.fullbscommunication.Start.titles;
import static org.junit.Assert.assertEquals;

/** The jobs of the three menus, each started through MainActivity as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest{
	/**
	 * menu=user is neither dealer value, so MainActivity shows its default user menu; the order
	 * here lines up with profileRows.
	 */
	private static final String[] MENUS = {"menu=user", "menu=dealer", "menu=mdealer"};

	private static String opened(Class<? extends Activity> screen){
		// Every screen a row opens is expected to start with this same pair of transition
		// animations.
		return screen.getName() + " (abc_anim_android_rl, abc_anim)";
	}

	@Test
	public void userMenuShowsItsRowsAndOpensTheScreenOfEachRowsId() throws Exception{
		Activity menu = launch();
		// No flags stored, so each reads "false": 13 rows, and Transactions, row 2 in the full
		// list, sits at row 1.
		assertEquals(13, titles(menu).size());
		assertEquals(opened(TransactionActivity.class), tap(menu, 1));

		menu = launch("isDealer=true", "isPaymentRequestEnabled=true");
		assertEquals(Arrays.asList(AppStrings.historyTitle, AppStrings.dmrHistoryTitle, AppStrings.transactionTitle,
				AppStrings.socialTitle, AppStrings.bankDetailsTitle, AppStrings.paymentRequestTitle,
				AppStrings.accountFillsTitle, AppStrings.dmrAccountFillsTitle, AppStrings.viewBillTitle,
				AppStrings.profileTitle, AppStrings.changePasswordTitle, AppStrings.notificationsTitle,
				AppStrings.contactUsTitle, AppStrings.aboutUsTitle, AppStrings.feedbackTitle, AppStrings.logoutTitle),
				titles(menu));
		// Rows 0 to 14 of the 16; Profile opens MainProfileActivity since the KYC and profile
		// flags read "false", and Logout, the last row, is tested apart.
		List<Class<? extends Activity>> screens = Arrays.asList(HistoryActivity.class, DMRHistoryActivity.class,
				TransactionActivity.class, ExpandableSocialListViewActivity.class, BankDetailsActivity.class,
				PaymentRequestActivity.class, AccountFillsActivity.class, DMRAccountFillsActivity.class,
				ViewBillActivity.class, MainProfileActivity.class, ChangePasswordActivity.class,
				NotificationsActivity.class, ContactUsActivity.class, AboutUsActivity.class, FeedbackActivity.class);
		for(int row = 0; row < screens.size(); row++)assertEquals(opened(screens.get(row)), tap(menu, row));
	}

	@Test
	public void dealerMenusShowTheirRowsAndOpenTheScreenOfEachRowsId() throws Exception{
		Activity menu = launch("menu=dealer");
		List<String> titles = titles(menu);
		assertEquals(15, titles.size());
		assertEquals(AppStrings.dealerPanelTitle, titles.get(0));
		assertEquals(opened(DealerPanelActivity.class), tap(menu, 0));
		assertEquals(opened(DownActivity.class), tap(menu, 2));

		// The full dealer list: 18 screens, then Logout at row 18. The master-dealer menu differs
		// only in row 0, so the loop starts at row 1.
		List<Class<? extends Activity>> screens = Arrays.asList(DealerPanelActivity.class, HistoryActivity.class,
				DMRHistoryActivity.class, DownActivity.class, TransactionActivity.class,
				ExpandableSocialListViewActivity.class, BankDetailsActivity.class, AccountFillsActivity.class,
				DMRAccountFillsActivity.class, PaymentRequestActivity.class, UserPaymentRequestActivity.class,
				ViewBillActivity.class, MainProfileActivity.class, ChangePasswordActivity.class,
				NotificationsActivity.class, ContactUsActivity.class, AboutUsActivity.class, FeedbackActivity.class);
		for(String menuOption : new String[]{"menu=dealer", "menu=mdealer"}){
			menu = launch(menuOption, "isDealer=true", "isPaymentRequestEnabled=true", "isUserPaymentRequestEnabled=true");
			titles = titles(menu);
			assertEquals(Arrays.asList(AppStrings.downTitle, AppStrings.userPaymentRequestTitle, AppStrings.logoutTitle),
					Arrays.asList(titles.get(3), titles.get(10), titles.get(18)));
			for(int row = 1; row < screens.size(); row++)assertEquals(opened(screens.get(row)), tap(menu, row));
		}
	}

	@Test
	public void masterDealerMenuFirstRowIsTheMasterDealerPanel() throws Exception{
		Activity menu = launch("menu=mdealer");
		assertEquals(AppStrings.mDealerPanelTitle, titles(menu).get(0));
		assertEquals(opened(MDealerPanelActivity.class), tap(menu, 0));
	}

	@Test
	public void profileRowOpensTheFullProfileOnlyWhenKycAndProfileAreBothDone() throws Exception{
		// Profile's row with no dealer or payment flags, moved up from row 9 of the full user list
		// and row 12 of the full dealer list.
		int[] profileRows = {6, 8, 8};
		for(int i = 0; i < MENUS.length; i++){
			assertEquals(opened(ProfileActivity.class),
					tap(launch(MENUS[i], "isKycDone=true", "isProfileDone=true"), profileRows[i]));
			// isKycDone is still "true" from the launch above, so this is KYC done with profile
			// not done.
			assertEquals(opened(MainProfileActivity.class), tap(launch(MENUS[i], "isProfileDone=false"), profileRows[i]));
			assertEquals(opened(MainProfileActivity.class), tap(launch(MENUS[i], "isKycDone=false", "isProfileDone=true"),
					profileRows[i]));
		}
	}

	@Test
	public void logoutClearsTheSessionAndFinishesTheScreen() throws Exception{
		for(String menuOption : MENUS){
			Activity menu = launch(menuOption, "isDealer=true", "isPaymentRequestEnabled=true",
					"isUserPaymentRequestEnabled=true", "isKycDone=true", "isProfileDone=true");
			// Logout is the last row in every menu and finishes the screen rather than opening
			// one.
			assertEquals("finished", tap(menu, titles(menu).size() - 1));
			UserSession session = new UserSession(menu);
			assertEquals(Arrays.asList("false", "false", "false", "false", "false"), Arrays.asList(session.isDealer(),
					session.isPaymentRequestEnabled(), session.isUserPaymentRequestEnabled(), session.isKycDone(),
					session.isProfileDone()));
		}
	}

	@Test
	public void everyMenuKeepsTheSoftKeyboardHidden(){
		for(String menuOption : MENUS){
			// The mask keeps only the state bits, so adjust flags in the same field do not matter.
			assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN, launch(menuOption).getWindow()
					.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
		}
	}

	@Test
	public void onlyTheExactStringTrueShowsAFlagsRowsAndTapsStillFollowIds() throws Exception{
		// Flags equal to "True" or "1" count as off, so the dealer menu keeps its 15 flagless rows
		// and row 7 opens View Bill, row 11 in the full list.
		Activity menu = launch("menu=dealer", "isDealer=True", "isUserPaymentRequestEnabled=1");
		assertEquals(15, titles(menu).size());
		assertEquals(opened(ViewBillActivity.class), tap(menu, 7));

		// Payment Request stays hidden under "TRUE", leaving 15 of 16 rows and moving Account
		// Fills from row 6 to 5.
		menu = launch("isDealer=true", "isPaymentRequestEnabled=TRUE");
		assertEquals(15, titles(menu).size());
		assertEquals(opened(AccountFillsActivity.class), tap(menu, 5));
	}

	@Test
	public void longPressOpensNothing() throws Exception{
		// Holding a second before lifting makes a long press, and the up that follows is no single
		// tap, so no screen opens.
		assertEquals("nothing", tap(launch(), 1, true));
	}
}

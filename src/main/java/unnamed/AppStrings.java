/*
 * Keeps the menu row titles and two logout values as constants in one place. MenuTest compares
 * launched menus against these titles, so a row's text and its expected text change together.
 */
package unnamed;

/** The texts the menus show, and the values a logout stores. */
public class AppStrings{
	public static final String historyTitle = "History";
	public static final String dmrHistoryTitle = "DMR History";
	public static final String transactionTitle = "Transactions";
	public static final String socialTitle = "Social";
	public static final String bankDetailsTitle = "Bank Details";
	public static final String paymentRequestTitle = "Payment Request";
	public static final String accountFillsTitle = "Account Fills";
	public static final String dmrAccountFillsTitle = "DMR Account Fills";
	public static final String viewBillTitle = "View Bill";
	public static final String profileTitle = "Profile";
	public static final String changePasswordTitle = "Change Password";
	public static final String notificationsTitle = "Notifications";
	public static final String contactUsTitle = "Contact Us";
	public static final String aboutUsTitle = "About Us";
	public static final String feedbackTitle = "Feedback";
	public static final String logoutTitle = "Logout";
	public static final String dealerPanelTitle = "Dealer Panel";
	public static final String mDealerPanelTitle = "Master Dealer Panel";
	public static final String downTitle = "Down";
	public static final String userPaymentRequestTitle = "User Payment Request";

	public static final String logoutName = "";
	/**
	 * Matches what UserSession returns for an absent key, so after a logout a flag stored as this
	 * value and a flag cleared away read alike, as the logout test expects.
	 */
	public static final String logoutValue = "false";
}

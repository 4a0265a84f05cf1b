/*
 * Builds the "more" menu for the user type that opens MDealerPanelActivity, shown as a vertical
 * RecyclerView whose taps launch screens or log out. onCreateView assembles MenuItem rows, some
 * added only when a session flag reads "true", stores them in the static MenuData.items and gives
 * the same list to MoreListAdapter. The click listener looks the tapped position up in
 * MenuData.items and branches on the row's fixed id, so the screen a row opens does not depend on
 * which optional rows are present. onActivityCreated keeps the soft keyboard hidden for the host
 * window.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fullbscommunication.R;
import com.fullbscommunication.activity.AboutUsActivity;
import com.fullbscommunication.activity.AccountFillsActivity;
import com.fullbscommunication.activity.BankDetailsActivity;
import com.fullbscommunication.activity.ChangePasswordActivity;
import com.fullbscommunication.activity.ContactUsActivity;
import com.fullbscommunication.activity.DMRAccountFillsActivity;
import com.fullbscommunication.activity.DMRHistoryActivity;
import com.fullbscommunication.activity.DownActivity;
import com.fullbscommunication.activity.ExpandableSocialListViewActivity;
import com.fullbscommunication.activity.FeedbackActivity;
import com.fullbscommunication.activity.HistoryActivity;
import com.fullbscommunication.activity.MDealerPanelActivity;
import com.fullbscommunication.activity.MainProfileActivity;
import com.fullbscommunication.activity.NotificationsActivity;
import com.fullbscommunication.activity.PaymentRequestActivity;
import com.fullbscommunication.activity.ProfileActivity;
import com.fullbscommunication.activity.TransactionActivity;
import com.fullbscommunication.activity.UserPaymentRequestActivity;
import com.fullbscommunication.activity.ViewBillActivity;

import java.util.ArrayList;
import java.util.List;

public class MDealerMoreFragment extends BaseFragment{
	/**
	 * List view from the tablist layout; assigned only when the list branch runs.
	 */
	private RecyclerView moreList;
	MoreListAdapter adapter;
	/**
	 * Needed both while building rows and inside the click listener for the profile check and
	 * logout, so it is set first in onCreateView.
	 */
	UserSession session;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Rebuilt on every onCreateView so the flags reflect the current stored session values.
		session = new UserSession(getActivity());

		// Each row's id is what the click handler tests, not its position. Example: if isDealer is
		// not "true", the id 2 row is absent and the id 3 row moves up to position 2.
		List<MenuItem> items=new ArrayList<>();
		// Row 0 uses the mDealerPanelTitle label and opens MDealerPanelActivity in the handler
		// below.
		items.add(new MenuItem(0, "\uf007", AppStrings.mDealerPanelTitle));
		items.add(new MenuItem(1, "\uf1da",AppStrings.historyTitle));
		// The row is added only when isDealer returns exactly "true"; any other string leaves it
		// out.
		if(session.isDealer().equals("true"))items.add(new MenuItem(2, "\uf1da", AppStrings.dmrHistoryTitle));
		items.add(new MenuItem(3, "\uf022",AppStrings.downTitle));
		items.add(new MenuItem(4, "\uf002",AppStrings.transactionTitle));
		items.add(new MenuItem(5, "\uf0a4",AppStrings.socialTitle));
		items.add(new MenuItem(6,"\uf19c",AppStrings.bankDetailsTitle));
		items.add(new MenuItem(7, "\uf15d",AppStrings.accountFillsTitle));
		if(session.isDealer().equals("true"))items.add(new MenuItem(8, "\uf15d",AppStrings.dmrAccountFillsTitle));
		// Each payment request row is controlled by its own session flag, separate from the dealer
		// flag.
		if(session.isPaymentRequestEnabled().equals("true"))items.add(new MenuItem(9, "\uf0b1", AppStrings.paymentRequestTitle));
		if(session.isUserPaymentRequestEnabled().equals("true"))items.add(new MenuItem(10, "\uf007", AppStrings.userPaymentRequestTitle));
		items.add(new MenuItem(11, "\uf0f6",AppStrings.viewBillTitle));
		items.add(new MenuItem(12, "\uf21b",AppStrings.profileTitle));
		items.add(new MenuItem(13, "\uf084",AppStrings.changePasswordTitle));
		// Id 18 is inserted ahead of ids 14 to 17, so Notifications appears above Contact Us;
		// display order follows insertion, not id.
		items.add(new MenuItem(18, "\uf0f3",AppStrings.notificationsTitle));
		items.add(new MenuItem(14, "\uf0c0",AppStrings.contactUsTitle));
		items.add(new MenuItem(15, "\uf05a",AppStrings.aboutUsTitle));
		items.add(new MenuItem(16, "\uf1e0",AppStrings.feedbackTitle));
		items.add(new MenuItem(17, "\uf08b",AppStrings.logoutTitle));
		// Stored in the static MenuData.items, which the other menu fragments also assign; taps
		// are resolved against this field rather than the local list.
		MenuData.items=items;

		View rootView;
		// Check whether it's empty or not
		if (MenuData.items.size() > 0) {

			// The inflated tablist layout must hold a RecyclerView with id more_list.
			rootView = inflater.inflate(R.layout.tablist, container, false);
			moreList = rootView.findViewById(R.id.more_list);
			adapter = new MoreListAdapter(getActivity(),MenuData.items);
			// The RecyclerView's own size is treated as independent of the rows, so row changes do
			// not make it re-measure itself.
			moreList.setHasFixedSize(true);

			final LinearLayoutManager llm = new LinearLayoutManager(getActivity());

			moreList.setLayoutManager(llm);

			// Item animator used for row insertions and removals.
			moreList.setItemAnimator(new MoreItemAnimator());

			// Setting the list adapter
			moreList.setAdapter(adapter);
			// The touch listener reports the adapter position of the touched row to the callbacks
			// below.
			moreList.addOnItemTouchListener(new RecyclerItemClickListener(
					getActivity(), moreList,new RecyclerItemClickListener.OnItemClickListener() {
				@Override public void onItemClick(View view, int position) {
					Intent i;
					// Turns the tapped position into the row's fixed id, which every branch below
					// compares against.
					int id = MenuData.items.get(position).getId();
					if(id==0) {
						i= new Intent(getActivity(), MDealerPanelActivity.class);
						startActivity(i);

						// Placed after startActivity so the slide animation applies to the screen
						// just launched; each launching branch repeats it.
						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==1) {
						i= new Intent(getActivity(), HistoryActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==2) {
						i= new Intent(getActivity(), DMRHistoryActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==3) {
						i= new Intent(getActivity(), DownActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==4) {
						i= new Intent(getActivity(), TransactionActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition( R.anim.abc_anim_android_rl, R.anim.abc_anim );
					}
					else if(id==5) {
						i= new Intent(getActivity(), ExpandableSocialListViewActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==6) {
						i= new Intent(getActivity(), BankDetailsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==7) {
						i= new Intent(getActivity(), AccountFillsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==8) {
						i= new Intent(getActivity(), DMRAccountFillsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==9) {
						i= new Intent(getActivity(), PaymentRequestActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==10) {
						i= new Intent(getActivity(), UserPaymentRequestActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==11) {
						i= new Intent(getActivity(), ViewBillActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==12) {
						// Both the KYC and profile flags must be "true" to open ProfileActivity;
						// any other combination opens MainProfileActivity. Example: KYC "false"
						// and profile "true" opens MainProfileActivity.
						if(session.isKycDone().equals("true")&&session.isProfileDone().equals("true")){
							i= new Intent(getActivity(), ProfileActivity.class);
							startActivity(i);
						}else {
							i= new Intent(getActivity(), MainProfileActivity.class);
							startActivity(i);
						}

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==13) {
						i= new Intent(getActivity(), ChangePasswordActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==14) {
						i= new Intent(getActivity(), ContactUsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==15) {
						i= new Intent(getActivity(), AboutUsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==16) {
						i= new Intent(getActivity(), FeedbackActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==17){
						// Clear the session and close the screen
						session.logout(AppStrings.logoutName,AppStrings.logoutValue,AppStrings.logoutValue);
						// After logout the host activity is finished; no new screen is started and
						// no transition is overridden.
						getActivity().finish();
					}
					else if(id==18){
						i= new Intent(getActivity(), NotificationsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

					}
				}

				// Long presses are ignored.
				@Override public void onItemLongClick(View view, int position) {
				}
			})
			);
		}else {
			// Fallback layout with no list, adapter or listener attached.
			rootView = inflater.inflate(R.layout.fragment_account, container, false);

		}

		return rootView;
	}

	/**
	 * Sets the host window's keyboard mode before calling super.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {


		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onActivityCreated(savedInstanceState);
	}


}

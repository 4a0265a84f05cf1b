/*
 * Builds the general "more" menu as a vertical RecyclerView and turns taps on its rows into screen
 * launches or a logout. onCreateView assembles MenuItem rows with ids 0 to 15, some added only
 * when a session flag reads "true", stores them in the static MenuData.items and passes the same
 * list to MoreListAdapter. The click listener looks the tapped position up in MenuData.items and
 * branches on the row's id, so optional rows being absent does not change what a row opens.
 * onActivityCreated keeps the soft keyboard hidden for the host window.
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
import com.fullbscommunication.activity.ExpandableSocialListViewActivity;
import com.fullbscommunication.activity.FeedbackActivity;
import com.fullbscommunication.activity.HistoryActivity;
import com.fullbscommunication.activity.MainProfileActivity;
import com.fullbscommunication.activity.NotificationsActivity;
import com.fullbscommunication.activity.PaymentRequestActivity;
import com.fullbscommunication.activity.ProfileActivity;
import com.fullbscommunication.activity.TransactionActivity;
import com.fullbscommunication.activity.ViewBillActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment{
	/**
	 * List view from the tablist layout; assigned only when the list branch runs.
	 */
	private RecyclerView moreList;
	MoreListAdapter adapter;
	/**
	 * Read during row building and inside the click listener for the profile check and logout, so
	 * it is set first in onCreateView.
	 */
	UserSession session;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Recreated on each onCreateView so the optional rows follow the current stored flags.
		session = new UserSession(getActivity());

		// Ids here start at History; each id is fixed per row and tested by the click handler.
		// Example: if isDealer is not "true", id 1 is left out and the id 2 row sits at position
		// 1.
		List<MenuItem> items=new ArrayList<>();
		items.add(new MenuItem(0, "\uf1da",AppStrings.historyTitle));
		// Added only when isDealer returns exactly "true"; any other string leaves the row out.
		if(session.isDealer().equals("true"))items.add(new MenuItem(1, "\uf1da", AppStrings.dmrHistoryTitle));
		items.add(new MenuItem(2, "\uf002",AppStrings.transactionTitle));
		items.add(new MenuItem(3, "\uf0a4",AppStrings.socialTitle));
		items.add(new MenuItem(4,"\uf19c",AppStrings.bankDetailsTitle));
		// Payment request (id 5) depends only on its own flag and appears between Bank Details and
		// Account Fills.
		if(session.isPaymentRequestEnabled().equals("true"))items.add(new MenuItem(5, "\uf0b1",AppStrings.paymentRequestTitle));
		items.add(new MenuItem(6, "\uf15d",AppStrings.accountFillsTitle));
		if(session.isDealer().equals("true"))items.add(new MenuItem(7, "\uf15d",AppStrings.dmrAccountFillsTitle));
		items.add(new MenuItem(8, "\uf0f6",AppStrings.viewBillTitle));
		items.add(new MenuItem(9, "\uf21b",AppStrings.profileTitle));
		items.add(new MenuItem(10, "\uf084",AppStrings.changePasswordTitle));
		// Id 15 is inserted before ids 11 to 14, so Notifications appears above Contact Us;
		// display order follows insertion, not id.
		items.add(new MenuItem(15, "\uf0f3",AppStrings.notificationsTitle));
		items.add(new MenuItem(11, "\uf0c0",AppStrings.contactUsTitle));
		items.add(new MenuItem(12, "\uf05a",AppStrings.aboutUsTitle));
		items.add(new MenuItem(13, "\uf1e0",AppStrings.feedbackTitle));
		items.add(new MenuItem(14, "\uf08b",AppStrings.logoutTitle));

		// Stored in the static MenuData.items, which the other menu fragments also assign; taps
		// are resolved against this field.
		MenuData.items=items;

		View rootView;
		// Check whether it's empty or not
		if (MenuData.items.size() > 0) {

			// The tablist layout must contain a RecyclerView with id more_list.
			rootView = inflater.inflate(R.layout.tablist, container, false);
			moreList = rootView.findViewById(R.id.more_list);
			adapter = new MoreListAdapter(getActivity(),MenuData.items);
			// The RecyclerView's own size is treated as independent of its rows, so row changes do
			// not make it re-measure itself.
			moreList.setHasFixedSize(true);

			final LinearLayoutManager llm = new LinearLayoutManager(getActivity());

			moreList.setLayoutManager(llm);

			moreList.setItemAnimator(new MoreItemAnimator());

			// Setting the list adapter
			moreList.setAdapter(adapter);
			// The touch listener reports the adapter position of the touched row to the callbacks
			// below.
			moreList.addOnItemTouchListener(new RecyclerItemClickListener(
					getActivity(), moreList,new RecyclerItemClickListener.OnItemClickListener() {
				@Override public void onItemClick(View view, int position) {
					Intent i;
					// Position becomes the row's fixed id; every branch below compares against
					// this id.
					int id = MenuData.items.get(position).getId();
					if(id==0) {
						i= new Intent(getActivity(), HistoryActivity.class);
						startActivity(i);

						// After startActivity so the slide animation applies to the screen just
						// launched; every launching branch repeats this.
						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==1) {
						i= new Intent(getActivity(), DMRHistoryActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==2) {
						i= new Intent(getActivity(), TransactionActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==3) {
						i= new Intent(getActivity(), ExpandableSocialListViewActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==4) {
						i= new Intent(getActivity(), BankDetailsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition( R.anim.abc_anim_android_rl, R.anim.abc_anim );
					}
					else if(id==5) {
						i= new Intent(getActivity(), PaymentRequestActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==6) {
						i= new Intent(getActivity(), AccountFillsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==7) {
						i= new Intent(getActivity(), DMRAccountFillsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==8) {
						i= new Intent(getActivity(), ViewBillActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==9) {
						// ProfileActivity opens only when both the KYC and profile flags are
						// "true"; otherwise MainProfileActivity opens.
						if(session.isKycDone().equals("true")&&session.isProfileDone().equals("true")){
							i= new Intent(getActivity(), ProfileActivity.class);
							startActivity(i);
						}else {
							i= new Intent(getActivity(), MainProfileActivity.class);
							startActivity(i);
						}

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==10) {
						i= new Intent(getActivity(), ChangePasswordActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==11) {
						i= new Intent(getActivity(), ContactUsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==12) {
						i= new Intent(getActivity(), AboutUsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==13) {
						i= new Intent(getActivity(), FeedbackActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
					}
					else if(id==14){
						// Clear the session and close the screen
						session.logout(AppStrings.logoutName,AppStrings.logoutValue,AppStrings.logoutValue);
						// Logout finishes the host activity without starting another screen or
						// overriding the transition.
						getActivity().finish();
					}
					else if(id==15){
						i= new Intent(getActivity(), NotificationsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

					}
				}

				// Long presses do nothing.
				@Override public void onItemLongClick(View view, int position) {
				}
			})
			);
		}else {
			// Fallback layout with no list, adapter or listener.
			rootView = inflater.inflate(R.layout.fragment_account, container, false);

		}

		return rootView;
	}

	/**
	 * Applies the keyboard mode to the host window before delegating to super.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {


		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onActivityCreated(savedInstanceState);
	}


}

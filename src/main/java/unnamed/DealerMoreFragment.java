/*
 * Builds the dealer's "more" menu as a vertical RecyclerView and turns taps on its rows into
 * screen launches or a logout. onCreateView assembles a list of MenuItem rows, some included only
 * when a session flag reads "true", stores it in the static MenuData.items and hands the same list
 * to MoreListAdapter. The click listener looks the tapped position up in MenuData.items and
 * branches on the row's fixed id rather than on its position, so leaving out optional rows does
 * not change which screen a row opens. onActivityCreated keeps the soft keyboard hidden for the
 * host window.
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
import com.fullbscommunication.activity.DealerPanelActivity;
import com.fullbscommunication.activity.DownActivity;
import com.fullbscommunication.activity.ExpandableSocialListViewActivity;
import com.fullbscommunication.activity.FeedbackActivity;
import com.fullbscommunication.activity.HistoryActivity;
import com.fullbscommunication.activity.MainProfileActivity;
import com.fullbscommunication.activity.NotificationsActivity;
import com.fullbscommunication.activity.PaymentRequestActivity;
import com.fullbscommunication.activity.ProfileActivity;
import com.fullbscommunication.activity.TransactionActivity;
import com.fullbscommunication.activity.UserPaymentRequestActivity;
import com.fullbscommunication.activity.ViewBillActivity;

import java.util.ArrayList;
import java.util.List;

public class DealerMoreFragment extends BaseFragment{
	/**
	 * List view taken from the tablist layout; it is assigned only in the branch that builds the
	 * list.
	 */
	private RecyclerView moreList;
	MoreListAdapter adapter;
	/**
	 * Used both while building the rows and later inside the click listener (profile check and
	 * logout), so it must be assigned before any tap can arrive.
	 */
	UserSession session;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Created on every onCreateView, so the flags below reflect the stored session values each
		// time the view is rebuilt.
		session = new UserSession(getActivity());

		// Each MenuItem carries a fixed id that the click handler tests; ids stop matching list
		// positions once an optional row is left out. Example: if isDealer is not "true", the row
		// with id 3 sits at position 2.
		List<MenuItem> items=new ArrayList<>();
		items.add(new MenuItem(0, "\uf007", AppStrings.dealerPanelTitle));
		items.add(new MenuItem(1, "\uf1da",AppStrings.historyTitle));
		// Optional rows are added only when the session method returns exactly the string "true";
		// any other value leaves the row out.
		if(session.isDealer().equals("true"))items.add(new MenuItem(2, "\uf1da", AppStrings.dmrHistoryTitle));
		items.add(new MenuItem(3, "\uf022",AppStrings.downTitle));
		items.add(new MenuItem(4, "\uf002",AppStrings.transactionTitle));
		items.add(new MenuItem(5, "\uf0a4",AppStrings.socialTitle));
		items.add(new MenuItem(6,"\uf19c",AppStrings.bankDetailsTitle));
		items.add(new MenuItem(7, "\uf15d",AppStrings.accountFillsTitle));
		if(session.isDealer().equals("true"))items.add(new MenuItem(8, "\uf15d",AppStrings.dmrAccountFillsTitle));
		// Payment request and user payment request rows depend on their own flags, independent of
		// the dealer flag.
		if(session.isPaymentRequestEnabled().equals("true"))items.add(new MenuItem(9, "\uf0b1", AppStrings.paymentRequestTitle));
		if(session.isUserPaymentRequestEnabled().equals("true"))items.add(new MenuItem(10, "\uf007", AppStrings.userPaymentRequestTitle));
		items.add(new MenuItem(11, "\uf0f6",AppStrings.viewBillTitle));
		items.add(new MenuItem(12, "\uf21b",AppStrings.profileTitle));
		items.add(new MenuItem(13, "\uf084",AppStrings.changePasswordTitle));
		// Notifications has id 18 but is inserted between ids 13 and 14, so it is shown there;
		// display order follows insertion order, not id order.
		items.add(new MenuItem(18, "\uf0f3",AppStrings.notificationsTitle));
		items.add(new MenuItem(14, "\uf0c0",AppStrings.contactUsTitle));
		items.add(new MenuItem(15, "\uf05a",AppStrings.aboutUsTitle));
		items.add(new MenuItem(16, "\uf1e0",AppStrings.feedbackTitle));
		items.add(new MenuItem(17, "\uf08b",AppStrings.logoutTitle));
		// Published in the static MenuData.items, which the other menu fragments also assign; the
		// click listener reads this field, not the local list, when resolving a tap.
		MenuData.items=items;

		View rootView;
		// Check whether it's empty or not
		if (MenuData.items.size() > 0) {

			// The tablist layout must contain a RecyclerView with id more_list, which is looked up
			// on the next line.
			rootView = inflater.inflate(R.layout.tablist, container, false);
			moreList = rootView.findViewById(R.id.more_list);
			adapter = new MoreListAdapter(getActivity(),MenuData.items);
			// Tells RecyclerView that its own size does not depend on the adapter contents, so
			// changes to the rows do not force it to re-measure itself.
			moreList.setHasFixedSize(true);

			final LinearLayoutManager llm = new LinearLayoutManager(getActivity());

			moreList.setLayoutManager(llm);

			// The item animator, set before the adapter, controls how rows animate in and out.
			moreList.setItemAnimator(new MoreItemAnimator());

			// Setting the list adapter
			moreList.setAdapter(adapter);
			// RecyclerItemClickListener turns touches on the list into callbacks carrying the
			// adapter position of the touched row.
			moreList.addOnItemTouchListener(new RecyclerItemClickListener(
					getActivity(), moreList,new RecyclerItemClickListener.OnItemClickListener() {
				@Override public void onItemClick(View view, int position) {
					Intent i;
					// Position is turned into the row's fixed id; every branch below tests this
					// id, so the click behaviour does not depend on which optional rows are
					// present.
					int id = MenuData.items.get(position).getId();
					if(id==0) {
						i= new Intent(getActivity(), DealerPanelActivity.class);
						startActivity(i);

						// Called after startActivity so the slide animation applies to the
						// transition into the screen just started; every launching branch repeats
						// this.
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
						// ProfileActivity opens only when both the KYC and profile flags are
						// "true"; otherwise MainProfileActivity opens. Example: KYC "true" and
						// profile "false" opens MainProfileActivity.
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
						// No screen is started and no transition is overridden here; finishing the
						// host activity is the only navigation after logout.
						getActivity().finish();
					}
					else if(id==18){
						i= new Intent(getActivity(), NotificationsActivity.class);
						startActivity(i);

						getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);

					}
				}

				// Long presses are accepted but do nothing.
				@Override public void onItemLongClick(View view, int position) {
				}
			})
			);
		}else {
			// Fallback layout with no list, adapter or click listener wired up.
			rootView = inflater.inflate(R.layout.fragment_account, container, false);

		}

		return rootView;
	}

	/**
	 * The keyboard mode is applied to the host activity's window before delegating to super.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {


		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onActivityCreated(savedInstanceState);
	}


}

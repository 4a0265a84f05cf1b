package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The signed-in user's values, kept as strings in the app's SharedPreferences, one key a value, named
 * after its getter. A value never stored reads as "false".
 */
public class UserSession{
	private final SharedPreferences preferences;

	public UserSession(Context context){
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public String isDealer(){
		return get("isDealer");
	}

	public String isPaymentRequestEnabled(){
		return get("isPaymentRequestEnabled");
	}

	public String isUserPaymentRequestEnabled(){
		return get("isUserPaymentRequestEnabled");
	}

	public String isKycDone(){
		return get("isKycDone");
	}

	public String isProfileDone(){
		return get("isProfileDone");
	}

	/** Clears every stored value, then stores the given user name and KYC and profile flags. */
	public void logout(String name, String kyc, String profile){
		preferences.edit().clear().putString("name", name).putString("isKycDone", kyc)
				.putString("isProfileDone", profile).commit();
	}

	private String get(String key){
		return preferences.getString(key, "false");
	}
}

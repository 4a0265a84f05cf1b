package com.fullbscommunication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fullbscommunication.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: launches MainActivity under Robolectric, the way Android would, and prints the
 * menu rows' titles. Options, space-separated in -Dstart: menu=dealer or menu=mdealer; session values
 * such as isDealer=true, stored before the start as a login would; tap=N to tap row N (from 0).
 */
@RunWith(RobolectricTestRunner.class)
public class Start{

	@Test
	public void start() throws Exception{
		String[] options = System.getProperty("start", "").trim().split("\\s+");
		Activity activity = launch(options);
		List<String> titles = titles(activity);
		for(int row = 0; row < titles.size(); row++)System.out.println(row + ". " + titles.get(row));
		for(String option : options){
			if(option.startsWith("tap="))System.out.println("tap " + option.substring(4) + ": "
					+ tap(activity, Integer.parseInt(option.substring(4))));
		}
	}

	/** Stores the session values among the options, then starts MainActivity with the menu they name. */
	static Activity launch(String... options){
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		SharedPreferences.Editor session =
				PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		for(String option : options){
			String[] pair = option.split("=", 2);
			if(pair.length < 2 || pair[0].equals("tap"))continue;
			if(pair[0].equals("menu"))intent.putExtra("menu", pair[1]);
			else session.putString(pair[0], pair[1]);
		}
		session.commit();
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static List<String> titles(Activity activity){
		RecyclerView list = activity.findViewById(R.id.more_list);
		List<String> titles = new ArrayList<>();
		for(int row = 0; row < list.getAdapter().getItemCount(); row++){
			titles.add(((TextView) show(list, row).findViewById(R.id.title)).getText().toString());
		}
		return titles;
	}

	/** Scrolls row N into view, as a user would, and returns it. */
	static View show(RecyclerView list, int row){
		list.scrollToPosition(row);
		shadowOf(Looper.getMainLooper()).idle();
		return list.getLayoutManager().findViewByPosition(row);
	}

	/**
	 * Taps row N, or presses it long, and tells what followed: the screen that opened, with the
	 * transition's enter and exit animations, "finished" when the app's screen closed, else "nothing".
	 */
	static String tap(Activity activity, int row, boolean... longPress) throws Exception{
		RecyclerView list = activity.findViewById(R.id.more_list);
		if(row >= list.getAdapter().getItemCount())return "no such row";
		View view = show(list, row);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		float x = view.getX() + view.getWidth() / 2f, y = view.getY() + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		if(longPress.length > 0)shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		ShadowActivity shadow = shadowOf(activity);
		Intent next = shadow.getNextStartedActivity();
		if(next == null)return activity.isFinishing() ? "finished" : "nothing";
		String screen = next.getComponent().getClassName();
		if(activity.getPackageManager().resolveActivity(next, 0) == null)return screen + " (not declared)";
		Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
		return screen + " (" + activity.getResources().getResourceEntryName(shadow.getPendingTransitionEnterAnimationResourceId())
				+ ", " + activity.getResources().getResourceEntryName(shadow.getPendingTransitionExitAnimationResourceId()) + ")";
	}
}

package com.fullbscommunication.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import unnamed.DealerMoreFragment;
import unnamed.MDealerMoreFragment;
import unnamed.MoreFragment;

/**
 * The launcher screen. It puts one menu tab into its window: the user menu by default, the dealer
 * menu when the intent's "menu" extra is "dealer", the master-dealer menu when it is "mdealer".
 */
public class MainActivity extends FragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null){
			String menu = getIntent().getStringExtra("menu");
			Fragment tab;
			if("dealer".equals(menu))tab = new DealerMoreFragment();
			else if("mdealer".equals(menu))tab = new MDealerMoreFragment();
			else tab = new MoreFragment();
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
		}
	}
}

/*
 * Builds the main menu as a grid of picture tiles, one per drawable name in a string array, and
 * turns each tap into the launch of a lesson screen. onCreateView first picks the picture-name
 * array and the matching title array according to MyUtilities.IsMyanmarVersion, then reads the
 * screen width to size every tile. Each tile's image carries its drawable name as a tag; one
 * shared click listener maps that name to a target activity and passes the title at a fixed index
 * of items_eng2, so both arrays must list the categories in the same order. Tiles go into numbered
 * row containers from the inflated layout, between an opening strip image and a closing one.
 */
package com.welvodor.learningkoreanbasiclite;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Fragment whose only callback, onCreateView, builds every view in code each time it runs, so a
 * newly created instance rebuilds the menu with whatever version setting is current at that
 * moment.
 */
public class MenuFragment extends Fragment {

	private ImageView myImage;
	private LinearLayout myLInearLayout;

	private Button valueB;
	private TextViewEx firstValueEx;
	private ImageView LanguageImage;
	private TextView LanguageDes;
	private LinearLayout LanguageHelpLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout FirstLInearLayout;
	private LinearLayout AnswerLInearLayout;
	private TextView QuestionTag;
	private TextView firstValue;
	private TextView secondValue;
	private TextView MainTitle;
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	private TextView AnswerTextView_1;
	/**
	 * Localized category titles; the click handler reads fixed indexes 0 to 9, so this array must
	 * hold at least ten entries in the same order as the tag checks in the listener.
	 */
	String[] items_eng2;


	String BeginStr="<![CDATA[";
	Typeface typeFace=null;
	/**
	 * Screen width in pixels, set in onCreateView before any tile is sized.
	 */
	int width=0;

	static boolean tempStatus;
	static String stringValue="";
	static SharedPreferences prefs2;
	static boolean isLongPressed;

	private static InterstitialAd mInterstitialAd; // for AdMob

	static int unit_section_resID;
	EditText txtUrl;

	/**
	 * Drawable names for the tiles, one per menu entry; its length sets how many tiles are built.
	 */
	String[] tempArr;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container ,
							 Bundle savedInstanceState) {


		// The version check picks both arrays together, so a tile's picture and the title passed
		// on its tap come from the same language set.
		if (MyUtilities.IsMyanmarVersion(getActivity()) ==true){
			tempArr= getResources().getStringArray(R.array.menu_picture);
			items_eng2=getResources().getStringArray(R.array.category_item);
		}
		else{

			tempArr= getResources().getStringArray(R.array.menu_picture2);
			items_eng2=getResources().getStringArray(R.array.category_item_e);
		}

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// Raw pixel width of the default display, not the width of the fragment's own container.
		width = metrics.widthPixels;

		View v= inflater.inflate(R.layout.menu_fragment, null);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		LinearLayout l2=(LinearLayout)v.findViewById(R.id.MainlinearLayout1);

		Integer ColorID=0;
		MainTitle = new TextView(getActivity());
		MainTitle.setText("info");
		MainTitle.setId(2345);
		MainTitle.setLayoutParams(params);
		MainTitle.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView baseline= new TextView(getActivity());
		baseline.setText("info");
		baseline.setId(2345);
		baseline.setLayoutParams(params);
		baseline.setGravity(Gravity.CENTER_HORIZONTAL);
		MainTitle.setTypeface(typeFace);
		baseline.setTypeface(typeFace);

		ImageView Iv=new ImageView(getActivity().getApplicationContext());
		LinearLayout.LayoutParams Iv_Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Iv_Params.gravity=Gravity.CENTER_HORIZONTAL;
		Iv.setLayoutParams(Iv_Params);

		// The top strip goes into the main container once, before any tile is placed.
		Iv.setImageResource(R.drawable.open_b); // open strip
		l2.addView(Iv);


		// z is the 1-based tile number (always k + 1) and chooses which row container the tile
		// lands in.
		int z=1;
		for (int k=0;k<tempArr.length;k++){

			// A fresh wrapper is made for each tile; the field keeps only the last one built.
			FirstLInearLayout =new LinearLayout(getActivity());
			FirstLInearLayout.setOrientation(LinearLayout.VERTICAL);

			LinearLayout.LayoutParams params_4=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			FirstLInearLayout.setLayoutParams(params_4);


			RelativeLayout rl=new RelativeLayout(getActivity());
			LinearLayout.LayoutParams rlParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			rlParams.gravity=Gravity.CENTER;
			// Each tile is a square of half the screen width after a 100-pixel margin: on a
			// 1080-pixel-wide screen, (1080 - 100) / 2 = 490 pixels per side.
			rlParams.width=(width-100)/2;
			rlParams.height=(width-100)/2;
			rl.setLayoutParams(rlParams);
			rl.setGravity(Gravity.CENTER);
			// The 15-pixel padding on every side leaves 30 pixels less for the content, 460 pixels
			// in the 490-pixel example.
			rl.setPadding(15,15,15,15);


			// Row containers from the inflated layout; tile number z goes into VoclinearLayout z,
			// so the layout must define one container for each tile.
			LinearLayout l1=(LinearLayout)v.findViewById(R.id.VoclinearLayout1);
			LinearLayout l2_1=(LinearLayout)v.findViewById(R.id.VoclinearLayout2);
			LinearLayout l3=(LinearLayout)v.findViewById(R.id.VoclinearLayout3);
			LinearLayout l4=(LinearLayout)v.findViewById(R.id.VoclinearLayout4);
			LinearLayout l5=(LinearLayout)v.findViewById(R.id.VoclinearLayout5);
			LinearLayout l6=(LinearLayout)v.findViewById(R.id.VoclinearLayout6);
			LinearLayout l7=(LinearLayout)v.findViewById(R.id.VoclinearLayout7);
			LinearLayout l8=(LinearLayout)v.findViewById(R.id.VoclinearLayout8);
			LinearLayout l9=(LinearLayout)v.findViewById(R.id.VoclinearLayout9);
			LinearLayout l10=(LinearLayout)v.findViewById(R.id.VoclinearLayout10);
			LinearLayout l11=(LinearLayout)v.findViewById(R.id.VoclinearLayout11);
			LinearLayout l12=(LinearLayout)v.findViewById(R.id.VoclinearLayout12);
			LinearLayout l13=(LinearLayout)v.findViewById(R.id.VoclinearLayout13);
			LinearLayout l14=(LinearLayout)v.findViewById(R.id.VoclinearLayout14);
			LinearLayout l15=(LinearLayout)v.findViewById(R.id.VoclinearLayout15);
			LinearLayout l16=(LinearLayout)v.findViewById(R.id.VoclinearLayout16);
			LinearLayout l17=(LinearLayout)v.findViewById(R.id.VoclinearLayout17);
			LinearLayout l18=(LinearLayout)v.findViewById(R.id.VoclinearLayout18);
			LinearLayout l19=(LinearLayout)v.findViewById(R.id.VoclinearLayout19);
			LinearLayout l20=(LinearLayout)v.findViewById(R.id.VoclinearLayout20);
			LinearLayout l21=(LinearLayout)v.findViewById(R.id.VoclinearLayout21);
			LinearLayout l22=(LinearLayout)v.findViewById(R.id.VoclinearLayout22);
			LinearLayout l23=(LinearLayout)v.findViewById(R.id.VoclinearLayout23);
			LinearLayout l24=(LinearLayout)v.findViewById(R.id.VoclinearLayout24);
			LinearLayout l25=(LinearLayout)v.findViewById(R.id.VoclinearLayout25);
			LinearLayout l26=(LinearLayout)v.findViewById(R.id.VoclinearLayout26);
			LinearLayout l27=(LinearLayout)v.findViewById(R.id.VoclinearLayout27);
			LinearLayout l28=(LinearLayout)v.findViewById(R.id.VoclinearLayout28);
			LinearLayout l29=(LinearLayout)v.findViewById(R.id.VoclinearLayout29);
			LinearLayout l30=(LinearLayout)v.findViewById(R.id.VoclinearLayout30);


			LinearLayout.LayoutParams param3=new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);

			firstValue= new TextView(getActivity() );
			// Ids are offset by the tile index, so the first tile's text view gets 4444 and its
			// image (below) gets 3333; image and text ids stay distinct while there are fewer than
			// 1111 tiles.
			firstValue.setId(k+4444);
			param3.gravity= Gravity.CENTER;//goes Center
			firstValue.setLayoutParams(param3);
			firstValue.setTextSize(12);
			firstValue.setPadding(20,0,20,0);
			firstValue.setTypeface(typeFace);
			firstValue.setTag(1);  // default : 1
			firstValue.setGravity(Gravity.CENTER);// must center
			// The text view shares the tile with the image but starts hidden, so only the picture
			// shows.
			firstValue.setVisibility(View.INVISIBLE);
			firstValue.setBackgroundResource(R.drawable.menu_blank);

			int drawableResourceId=0;
			// getIdentifier looks up the drawable by its name from tempArr; it returns 0 when no
			// drawable has that name, and a background resource of 0 leaves the image without a
			// background.
			drawableResourceId = getActivity().getApplicationContext().getResources().getIdentifier(tempArr[k], "drawable",getActivity()
					.getApplicationContext().getPackageName());
			ImageView myImage = new ImageView(getActivity().getApplicationContext() );
			myImage.setId(k+3333);
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity= Gravity.CENTER_HORIZONTAL;
			myImage.setLayoutParams(params);
			int px_5=15;
			myImage.setPadding(0, px_5, 0, px_5);

			//setbg
			myImage.setBackgroundResource(drawableResourceId);
			// The tag holds the drawable name so the one shared listener can tell tiles apart
			// without knowing their index.
			myImage.setTag(tempArr[k]);

			myImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View clickedView) {

					// the tag is the drawable name; strip the "2" variant suffix
					String buttonTag= clickedView.getTag().toString().replace("2", "");

					// Each branch launches one screen with the title at a fixed index, for example
					// consonant_btn_pressed sends items_eng2[1]; the first seven branches also
					// pass a FragmentName extra, and a tag matching no branch does nothing.
					if (TextUtils.equals(buttonTag, "intro_btn_pressed") ){
						Intent i= new Intent();

						i.setClass(getActivity(), DefaultFragmentContainer.class);
						i.putExtra("Title",items_eng2[0]);
						i.putExtra("FragmentName","PrefaceFragment");
						startActivity(i);

					}

					else if  (TextUtils.equals(buttonTag, "consonant_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), KConsonantActivity.class);
						i.putExtra("Title",items_eng2[1]);
						i.putExtra("FragmentName","ConsonantSoundActivity_Tab1");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "double_consonant_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), KDoubleConsonantActivity.class);//CombinedConsonantSoundFragment
						i.putExtra("Title",items_eng2[2]);
						i.putExtra("FragmentName","CombinedConsonantSoundFragment");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "vowel_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), KVowelActivity.class);//VowelSoundFragment
						i.putExtra("Title",items_eng2[3]);
						i.putExtra("FragmentName","VowelSoundFragment");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "double_vowel_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), KCompoundVowelActivity.class);//CompoundVowelSoundFragment
						i.putExtra("Title",items_eng2[4]);
						i.putExtra("FragmentName","CompoundVowelSoundFragment");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "final_con_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), KGlottalStopActivity.class);//GlottalFragment
						i.putExtra("Title",items_eng2[5]);
						i.putExtra("FragmentName","GlottalFragment");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "writing_btn_pressed") ){

						Intent i= new Intent();
						i.setClass(getActivity(), DefaultFragmentContainer.class);
						i.putExtra("Title",items_eng2[6]);
						i.putExtra("FragmentName","WritingFragment");
						startActivity(i);
					}

					else if  (TextUtils.equals(buttonTag, "pronun_btn_pressed") ){

						// The last three branches pass only the title; their target activities
						// receive no FragmentName extra.
						Intent i= new Intent();

						i.putExtra("Title",items_eng2[7]);
						i.setClass(getActivity(), PronunciationActivity.class);
						startActivity(i);
					}
					else if  (TextUtils.equals(buttonTag, "particle_btn_pressed") ){

						Intent i= new Intent();

						i.putExtra("Title",items_eng2[8]);
						i.setClass(getActivity(), ParticleActivity.class);
						startActivity(i);
					}
					else if  (TextUtils.equals(buttonTag, "krspeak_btn_pressed") ){

						Intent i= new Intent();

						i.putExtra("Title",items_eng2[9]);
						i.setClass(getActivity(), SpeakingBurmeseActivity.class);
						startActivity(i);
					}

				}
			});

			// Adding order matters here: the text view, added second, is drawn above the image.
			rl.addView(myImage);
			rl.addView(firstValue);
			FirstLInearLayout.addView(rl);//photo

			// Only tile numbers 1 to 30 have a container; z == 1 is tested last but still sends
			// the first tile to VoclinearLayout1.
			if (z==2){
				l2_1.addView(FirstLInearLayout);

			}else if (z==3){
				l3.addView(FirstLInearLayout);

			}else if (z==4){
				l4.addView(FirstLInearLayout);

			}else if (z==5){
				l5.addView(FirstLInearLayout);

			}else if (z==6){
				l6.addView(FirstLInearLayout);

			}else if (z==7){
				l7.addView(FirstLInearLayout);

			}else if (z==8){
				l8.addView(FirstLInearLayout);

			}else if (z==9){
				l9.addView(FirstLInearLayout);

			}else if (z==10){
				l10.addView(FirstLInearLayout);

			}else if (z==11){
				l11.addView(FirstLInearLayout);

			}else if (z==12){
				l12.addView(FirstLInearLayout);

			}else if (z==13){
				l13.addView(FirstLInearLayout);

			}else if (z==14){
				l14.addView(FirstLInearLayout);

			}else if (z==15){
				l15.addView(FirstLInearLayout);

			}else if (z==16){
				l16.addView(FirstLInearLayout);

			}else if (z==17){
				l17.addView(FirstLInearLayout);

			}else if (z==18){
				l18.addView(FirstLInearLayout);

			}else if (z==19){
				l19.addView(FirstLInearLayout);

			}else if (z==20){
				l20.addView(FirstLInearLayout);

			}else if (z==21){
				l21.addView(FirstLInearLayout);

			}else if (z==22){
				l22.addView(FirstLInearLayout);

			}else if (z==23){
				l23.addView(FirstLInearLayout);
			}else if (z==24){
				l24.addView(FirstLInearLayout);
			}else if (z==25){
				l25.addView(FirstLInearLayout);
			}else if (z==26){
				l26.addView(FirstLInearLayout);
			}else if (z==27){
				l27.addView(FirstLInearLayout);
			}else if (z==28){
				l28.addView(FirstLInearLayout);
			}else if (z==29){
				l29.addView(FirstLInearLayout);
			}else if (z==30){
				l30.addView(FirstLInearLayout);
			}else if (z==1){
				l1.addView(FirstLInearLayout);
			}

			z++;

		}

		Iv=new ImageView(getActivity().getApplicationContext());
		Iv_Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Iv_Params.gravity=Gravity.CENTER_HORIZONTAL;
		Iv.setLayoutParams(Iv_Params);
		// The closing strip goes into a separate container after all tiles are placed.
		Iv.setImageResource(R.drawable.close_b); // close strip
		LinearLayout l30_2=(LinearLayout)v.findViewById(R.id.linearLayout1);
		l30_2.addView(Iv);

		return v;
	}

}

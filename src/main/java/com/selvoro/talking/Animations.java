/*
 * Builds the table of frame file names for every numbered animation and defines the ids and id
 * pools that index into it. dumpAnimsMain appends one fixed list of names per animation to a
 * caller-supplied outer list, so each inner list's position becomes its id, from 0 to 67, matching
 * ANIMATION_COUNT of 68. The pool arrays and the single id constants hold positions in that outer
 * list, and ANIMATION_INTERVAL gives the 100 ms step between frames. Ids only line up with
 * positions if the list passed in starts empty and the method runs once. NO_ANIMATION (-1) and
 * ANIMATION_DANCE (999) fall outside 0..67, so neither can be looked up in the table.
 */
package com.selvoro.talking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so the class only holds shared constants and one builder method. Each
 * pool array lists several ids that belong together, for example ANIMATION_MAGIC_POOL
 * {60,61,62,63}. An entry is only usable as an index once dumpAnimsMain has filled the outer list.
 * Adding an animation means appending its list at the end of dumpAnimsMain and raising
 * ANIMATION_COUNT, so that existing ids keep their positions.
 */
public class Animations {

	// Talk animation pool
		public static final int ANIMATION_TALK[] = {0,1,2};
		
	// Animal Voice animation pool
		public static final int ANIMATION_ANIMAL_VOICE_POOL[] = {55,56};
			
	// Magic animation pool
		public static final int ANIMATION_MAGIC_POOL[] = {60,61,62,63};
		
	// Garderobe animation pool
		public static final int ANIMATION_GARDEROBE_POOL[] = {49,50,51,52};
		
	// Animation intervals
		public static final int ANIMATION_INTERVAL = 100; // 10 per second
	
// Constants
	public static final String EXTRA_ANIMATION = "Animation";

	// Animation ids	
		public static final int NO_ANIMATION = -1;
		/**
		 * At 999 this id is far past the last index, 67, so reading it from the table built below
		 * would throw IndexOutOfBoundsException. It can only act as a marker that is compared,
		 * never as a position in the pool.
		 */
		public static final int ANIMATION_DANCE = 999;
		/**
		 * Equals the number of imagePool.add calls below, anim0 through anim67, so valid ids run
		 * from 0 to ANIMATION_COUNT - 1 = 67. The comment a0-a67 names the first and last file
		 * prefixes. If a list is added or removed, this count and the prefix range have to change
		 * together.
		 */
		public static final int ANIMATION_COUNT = 68; // a0-a67
		/**
		 * Index 65 holds 31 frames, a65_00 to a65_30, so one pass lasts 3.1 seconds at the 10
		 * frames per second given for ANIMATION_INTERVAL.
		 */
		public static final int ANIMATION_WAIT = 65;
		/**
		 * Index 66 holds only 4 frames, a66_00 to a66_03, which is 0.4 seconds per pass at 100 ms
		 * per frame.
		 */
		public static final int ANIMATION_LISTEN = 66;
		/**
		 * Has the same value, 67, as ANIMATION_START, so both names read the same 10-frame list.
		 * It is not one of the four ids in ANIMATION_MAGIC_POOL, which cover 60 to 63.
		 */
		public static final int ANIMATION_MAGIC = 67;
		/**
		 * Index 53 sits just after the four ANIMATION_GARDEROBE_POOL ids, 49 to 52, but is not
		 * part of that pool. It has 21 frames against their 52 each.
		 */
		public static final int ANIMATION_GARDEROBE_ANGRY = 53;
		/**
		 * Index 54 is separate from ANIMATION_ANIMAL_VOICE_POOL {55,56}. Its list has 11 frames,
		 * a54_00 to a54_10, which is 1.1 seconds per pass.
		 */
		public static final int ANIMATION_ANIMAL_VOICE = 54;
		/**
		 * Points at the same index as ANIMATION_MAGIC. That list, anim67, is the only one whose
		 * names end in .jpg rather than .png.
		 */
		public static final int ANIMATION_START = 67;

		/**
		 * Appends exactly 68 lists in id order and never clears imagePool first. If the list
		 * already holds entries, or the method runs twice, every id is off by that many: a second
		 * call would grow the list to 136 and leave ids pointing at the first copy. A null
		 * imagePool throws NullPointerException at the first add, before anything is stored. Each
		 * inner list comes from Arrays.asList, so it is fixed-size, and add or remove on it throws
		 * UnsupportedOperationException.
		 */
		static void dumpAnimsMain(ArrayList<List<String>> imagePool) {

            // Names follow the pattern a<id>_<frame>.png with a two-digit zero-padded frame
            // number. This first list becomes index 0, the first of the three ANIMATION_TALK ids,
            // and has 20 frames, 00 to 19.
            List<String> anim0 = Arrays.asList("a0_00.png","a0_01.png","a0_02.png","a0_03.png","a0_04.png","a0_05.png","a0_06.png","a0_07.png","a0_08.png","a0_09.png",
            "a0_10.png","a0_11.png","a0_12.png","a0_13.png","a0_14.png","a0_15.png","a0_16.png","a0_17.png","a0_18.png","a0_19.png");
			// The order of these add calls alone decides each list's id. Moving or removing one
			// call shifts every later animation down by one position.
			imagePool.add(anim0);

            // Index 1, the second ANIMATION_TALK id. Like index 0 it has 20 frames, or 2 seconds
            // per pass at 100 ms each.
            List<String> anim1 = Arrays.asList("a1_00.png","a1_01.png","a1_02.png","a1_03.png","a1_04.png","a1_05.png","a1_06.png","a1_07.png","a1_08.png","a1_09.png",
            "a1_10.png","a1_11.png","a1_12.png","a1_13.png","a1_14.png","a1_15.png","a1_16.png","a1_17.png","a1_18.png","a1_19.png");
			imagePool.add(anim1);

            // Index 2, the last ANIMATION_TALK id, again with 20 frames, so all three talk choices
            // run for the same length.
            List<String> anim2 = Arrays.asList("a2_00.png","a2_01.png","a2_02.png","a2_03.png","a2_04.png","a2_05.png","a2_06.png","a2_07.png","a2_08.png","a2_09.png",
            "a2_10.png","a2_11.png","a2_12.png","a2_13.png","a2_14.png","a2_15.png","a2_16.png","a2_17.png","a2_18.png","a2_19.png");
			imagePool.add(anim2);

            // The first list with 21 frames, a3_00 to a3_20. This is the most common length here,
            // one frame longer than the talk lists.
            List<String> anim3 = Arrays.asList("a3_00.png","a3_01.png","a3_02.png","a3_03.png","a3_04.png","a3_05.png","a3_06.png","a3_07.png","a3_08.png","a3_09.png",
            "a3_10.png","a3_11.png","a3_12.png","a3_13.png","a3_14.png","a3_15.png","a3_16.png","a3_17.png","a3_18.png","a3_19.png",
            "a3_20.png");
			imagePool.add(anim3);

            List<String> anim4 = Arrays.asList("a4_00.png","a4_01.png","a4_02.png","a4_03.png","a4_04.png","a4_05.png","a4_06.png","a4_07.png","a4_08.png","a4_09.png",
            "a4_10.png","a4_11.png","a4_12.png","a4_13.png","a4_14.png","a4_15.png","a4_16.png","a4_17.png","a4_18.png","a4_19.png",
            "a4_20.png");
			imagePool.add(anim4);

            // A single-frame list. Lists like this one (ids 5, 9, 10, 13 to 19, 21, 29, 33, 34,
            // 40, 41, 46 and 57) still take a slot, so that every later index stays aligned with
            // its file prefix.
            List<String> anim5 = Arrays.asList("a5_00.png");
			imagePool.add(anim5);

            List<String> anim6 = Arrays.asList("a6_00.png","a6_01.png","a6_02.png","a6_03.png","a6_04.png","a6_05.png","a6_06.png","a6_07.png","a6_08.png","a6_09.png",
            "a6_10.png","a6_11.png","a6_12.png","a6_13.png","a6_14.png","a6_15.png","a6_16.png","a6_17.png","a6_18.png","a6_19.png",
            "a6_20.png");
			imagePool.add(anim6);

            // Four frames, a7_00 to a7_03, which is 0.4 seconds per pass.
            List<String> anim7 = Arrays.asList("a7_00.png","a7_01.png","a7_02.png","a7_03.png");
			imagePool.add(anim7);

            List<String> anim8 = Arrays.asList("a8_00.png","a8_01.png","a8_02.png","a8_03.png","a8_04.png","a8_05.png","a8_06.png","a8_07.png","a8_08.png","a8_09.png",
            "a8_10.png","a8_11.png","a8_12.png","a8_13.png","a8_14.png","a8_15.png","a8_16.png","a8_17.png","a8_18.png","a8_19.png",
            "a8_20.png");
			imagePool.add(anim8);

            List<String> anim9 = Arrays.asList("a9_00.png");
			imagePool.add(anim9);

            List<String> anim10 = Arrays.asList("a10_00.png");
			imagePool.add(anim10);

            List<String> anim11 = Arrays.asList("a11_00.png","a11_01.png","a11_02.png","a11_03.png","a11_04.png","a11_05.png","a11_06.png","a11_07.png","a11_08.png","a11_09.png",
            "a11_10.png","a11_11.png","a11_12.png","a11_13.png","a11_14.png","a11_15.png","a11_16.png","a11_17.png","a11_18.png","a11_19.png",
            "a11_20.png");
			imagePool.add(anim11);

            // Eight frames, a12_00 to a12_07.
            List<String> anim12 = Arrays.asList("a12_00.png","a12_01.png","a12_02.png","a12_03.png","a12_04.png","a12_05.png","a12_06.png","a12_07.png");
			imagePool.add(anim12);

            List<String> anim13 = Arrays.asList("a13_00.png");
			imagePool.add(anim13);

            List<String> anim14 = Arrays.asList("a14_00.png");
			imagePool.add(anim14);

            List<String> anim15 = Arrays.asList("a15_00.png");
			imagePool.add(anim15);

            List<String> anim16 = Arrays.asList("a16_00.png");
			imagePool.add(anim16);

            List<String> anim17 = Arrays.asList("a17_00.png");
			imagePool.add(anim17);

            List<String> anim18 = Arrays.asList("a18_00.png");
			imagePool.add(anim18);

            List<String> anim19 = Arrays.asList("a19_00.png");
			imagePool.add(anim19);

            List<String> anim20 = Arrays.asList("a20_00.png","a20_01.png","a20_02.png","a20_03.png","a20_04.png","a20_05.png","a20_06.png","a20_07.png","a20_08.png","a20_09.png",
            "a20_10.png","a20_11.png","a20_12.png","a20_13.png","a20_14.png","a20_15.png","a20_16.png","a20_17.png","a20_18.png","a20_19.png",
            "a20_20.png");
			imagePool.add(anim20);

            List<String> anim21 = Arrays.asList("a21_00.png");
			imagePool.add(anim21);

            List<String> anim22 = Arrays.asList("a22_00.png","a22_01.png","a22_02.png","a22_03.png","a22_04.png","a22_05.png","a22_06.png","a22_07.png","a22_08.png","a22_09.png",
            "a22_10.png","a22_11.png","a22_12.png","a22_13.png","a22_14.png","a22_15.png","a22_16.png","a22_17.png","a22_18.png","a22_19.png",
            "a22_20.png");
			imagePool.add(anim22);

            List<String> anim23 = Arrays.asList("a23_00.png","a23_01.png","a23_02.png","a23_03.png","a23_04.png","a23_05.png","a23_06.png","a23_07.png","a23_08.png","a23_09.png",
            "a23_10.png","a23_11.png","a23_12.png","a23_13.png","a23_14.png","a23_15.png","a23_16.png","a23_17.png","a23_18.png","a23_19.png",
            "a23_20.png");
			imagePool.add(anim23);

            // Ids 24, 25 and 26 each have 6 frames, 00 to 05.
            List<String> anim24 = Arrays.asList("a24_00.png","a24_01.png","a24_02.png","a24_03.png","a24_04.png","a24_05.png");
			imagePool.add(anim24);

            List<String> anim25 = Arrays.asList("a25_00.png","a25_01.png","a25_02.png","a25_03.png","a25_04.png","a25_05.png");
			imagePool.add(anim25);

            List<String> anim26 = Arrays.asList("a26_00.png","a26_01.png","a26_02.png","a26_03.png","a26_04.png","a26_05.png");
			imagePool.add(anim26);

            List<String> anim27 = Arrays.asList("a27_00.png","a27_01.png","a27_02.png","a27_03.png","a27_04.png","a27_05.png","a27_06.png","a27_07.png","a27_08.png","a27_09.png",
            "a27_10.png","a27_11.png","a27_12.png","a27_13.png","a27_14.png","a27_15.png","a27_16.png","a27_17.png","a27_18.png","a27_19.png",
            "a27_20.png");
			imagePool.add(anim27);

            List<String> anim28 = Arrays.asList("a28_00.png","a28_01.png","a28_02.png","a28_03.png","a28_04.png","a28_05.png","a28_06.png","a28_07.png","a28_08.png","a28_09.png",
            "a28_10.png","a28_11.png","a28_12.png","a28_13.png","a28_14.png","a28_15.png","a28_16.png","a28_17.png","a28_18.png","a28_19.png",
            "a28_20.png");
			imagePool.add(anim28);

            List<String> anim29 = Arrays.asList("a29_00.png");
			imagePool.add(anim29);

            List<String> anim30 = Arrays.asList("a30_00.png","a30_01.png","a30_02.png","a30_03.png","a30_04.png","a30_05.png","a30_06.png","a30_07.png","a30_08.png","a30_09.png",
            "a30_10.png","a30_11.png","a30_12.png","a30_13.png","a30_14.png","a30_15.png","a30_16.png","a30_17.png","a30_18.png","a30_19.png",
            "a30_20.png");
			imagePool.add(anim30);

            List<String> anim31 = Arrays.asList("a31_00.png","a31_01.png","a31_02.png","a31_03.png","a31_04.png","a31_05.png");
			imagePool.add(anim31);

            // 19 frames, a32_00 to a32_18. Frame counts are not uniform, so any code stepping
            // through frames has to use each list's own size rather than a shared length.
            List<String> anim32 = Arrays.asList("a32_00.png","a32_01.png","a32_02.png","a32_03.png","a32_04.png","a32_05.png","a32_06.png","a32_07.png","a32_08.png","a32_09.png",
            "a32_10.png","a32_11.png","a32_12.png","a32_13.png","a32_14.png","a32_15.png","a32_16.png","a32_17.png","a32_18.png");
			imagePool.add(anim32);

            List<String> anim33 = Arrays.asList("a33_00.png");
			imagePool.add(anim33);

            List<String> anim34 = Arrays.asList("a34_00.png");
			imagePool.add(anim34);

            List<String> anim35 = Arrays.asList("a35_00.png","a35_01.png","a35_02.png","a35_03.png","a35_04.png","a35_05.png","a35_06.png","a35_07.png","a35_08.png","a35_09.png",
            "a35_10.png","a35_11.png","a35_12.png","a35_13.png","a35_14.png","a35_15.png","a35_16.png","a35_17.png","a35_18.png");
			imagePool.add(anim35);

            List<String> anim36 = Arrays.asList("a36_00.png","a36_01.png","a36_02.png","a36_03.png","a36_04.png","a36_05.png","a36_06.png");
			imagePool.add(anim36);

            List<String> anim37 = Arrays.asList("a37_00.png","a37_01.png","a37_02.png","a37_03.png","a37_04.png","a37_05.png","a37_06.png");
			imagePool.add(anim37);

            List<String> anim38 = Arrays.asList("a38_00.png","a38_01.png","a38_02.png","a38_03.png","a38_04.png","a38_05.png","a38_06.png");
			imagePool.add(anim38);

            List<String> anim39 = Arrays.asList("a39_00.png","a39_01.png","a39_02.png","a39_03.png","a39_04.png","a39_05.png","a39_06.png","a39_07.png","a39_08.png","a39_09.png",
            "a39_10.png","a39_11.png","a39_12.png","a39_13.png","a39_14.png","a39_15.png","a39_16.png","a39_17.png","a39_18.png");
			imagePool.add(anim39);

            List<String> anim40 = Arrays.asList("a40_00.png");
			imagePool.add(anim40);

            List<String> anim41 = Arrays.asList("a41_00.png");
			imagePool.add(anim41);

            List<String> anim42 = Arrays.asList("a42_00.png","a42_01.png","a42_02.png","a42_03.png","a42_04.png","a42_05.png","a42_06.png","a42_07.png","a42_08.png","a42_09.png",
            "a42_10.png","a42_11.png","a42_12.png","a42_13.png","a42_14.png","a42_15.png","a42_16.png","a42_17.png","a42_18.png");
			imagePool.add(anim42);

            List<String> anim43 = Arrays.asList("a43_00.png","a43_01.png","a43_02.png","a43_03.png","a43_04.png","a43_05.png");
			imagePool.add(anim43);

            // 41 frames, a44_00 to a44_40, or 4.1 seconds per pass at 10 frames per second.
            List<String> anim44 = Arrays.asList("a44_00.png","a44_01.png","a44_02.png","a44_03.png","a44_04.png","a44_05.png","a44_06.png","a44_07.png","a44_08.png","a44_09.png",
            "a44_10.png","a44_11.png","a44_12.png","a44_13.png","a44_14.png","a44_15.png","a44_16.png","a44_17.png","a44_18.png","a44_19.png",
            "a44_20.png","a44_21.png","a44_22.png","a44_23.png","a44_24.png","a44_25.png","a44_26.png","a44_27.png","a44_28.png","a44_29.png",
            "a44_30.png","a44_31.png","a44_32.png","a44_33.png","a44_34.png","a44_35.png","a44_36.png","a44_37.png","a44_38.png","a44_39.png",
            "a44_40.png");
			imagePool.add(anim44);

            List<String> anim45 = Arrays.asList("a45_00.png","a45_01.png","a45_02.png","a45_03.png","a45_04.png","a45_05.png","a45_06.png","a45_07.png","a45_08.png","a45_09.png",
            "a45_10.png","a45_11.png","a45_12.png","a45_13.png","a45_14.png","a45_15.png","a45_16.png","a45_17.png","a45_18.png","a45_19.png",
            "a45_20.png","a45_21.png","a45_22.png","a45_23.png","a45_24.png","a45_25.png","a45_26.png","a45_27.png","a45_28.png","a45_29.png",
            "a45_30.png","a45_31.png","a45_32.png","a45_33.png","a45_34.png","a45_35.png","a45_36.png","a45_37.png","a45_38.png","a45_39.png",
            "a45_40.png");
			imagePool.add(anim45);

            List<String> anim46 = Arrays.asList("a46_00.png");
			imagePool.add(anim46);

            List<String> anim47 = Arrays.asList("a47_00.png","a47_01.png","a47_02.png","a47_03.png","a47_04.png","a47_05.png","a47_06.png","a47_07.png","a47_08.png","a47_09.png",
            "a47_10.png","a47_11.png","a47_12.png","a47_13.png","a47_14.png","a47_15.png","a47_16.png","a47_17.png","a47_18.png","a47_19.png",
            "a47_20.png","a47_21.png","a47_22.png","a47_23.png","a47_24.png","a47_25.png","a47_26.png","a47_27.png","a47_28.png","a47_29.png",
            "a47_30.png","a47_31.png","a47_32.png","a47_33.png","a47_34.png","a47_35.png","a47_36.png","a47_37.png","a47_38.png","a47_39.png",
            "a47_40.png");
			imagePool.add(anim47);

            List<String> anim48 = Arrays.asList("a48_00.png","a48_01.png","a48_02.png","a48_03.png","a48_04.png","a48_05.png");
			imagePool.add(anim48);

            // Index 49, the first ANIMATION_GARDEROBE_POOL id. All four pool members, 49 to 52,
            // have 52 frames, 00 to 51, which is 5.2 seconds each.
            List<String> anim49 = Arrays.asList("a49_00.png","a49_01.png","a49_02.png","a49_03.png","a49_04.png","a49_05.png","a49_06.png","a49_07.png","a49_08.png","a49_09.png",
            "a49_10.png","a49_11.png","a49_12.png","a49_13.png","a49_14.png","a49_15.png","a49_16.png","a49_17.png","a49_18.png","a49_19.png",
            "a49_20.png","a49_21.png","a49_22.png","a49_23.png","a49_24.png","a49_25.png","a49_26.png","a49_27.png","a49_28.png","a49_29.png",
            "a49_30.png","a49_31.png","a49_32.png","a49_33.png","a49_34.png","a49_35.png","a49_36.png","a49_37.png","a49_38.png","a49_39.png",
            "a49_40.png","a49_41.png","a49_42.png","a49_43.png","a49_44.png","a49_45.png","a49_46.png","a49_47.png","a49_48.png","a49_49.png",
            "a49_50.png","a49_51.png");
			imagePool.add(anim49);

            // Index 50, the second garderobe pool entry, also 52 frames.
            List<String> anim50 = Arrays.asList("a50_00.png","a50_01.png","a50_02.png","a50_03.png","a50_04.png","a50_05.png","a50_06.png","a50_07.png","a50_08.png","a50_09.png",
            "a50_10.png","a50_11.png","a50_12.png","a50_13.png","a50_14.png","a50_15.png","a50_16.png","a50_17.png","a50_18.png","a50_19.png",
            "a50_20.png","a50_21.png","a50_22.png","a50_23.png","a50_24.png","a50_25.png","a50_26.png","a50_27.png","a50_28.png","a50_29.png",
            "a50_30.png","a50_31.png","a50_32.png","a50_33.png","a50_34.png","a50_35.png","a50_36.png","a50_37.png","a50_38.png","a50_39.png",
            "a50_40.png","a50_41.png","a50_42.png","a50_43.png","a50_44.png","a50_45.png","a50_46.png","a50_47.png","a50_48.png","a50_49.png",
            "a50_50.png","a50_51.png");
			imagePool.add(anim50);

            // Index 51, the third garderobe pool entry, also 52 frames.
            List<String> anim51 = Arrays.asList("a51_00.png","a51_01.png","a51_02.png","a51_03.png","a51_04.png","a51_05.png","a51_06.png","a51_07.png","a51_08.png","a51_09.png",
            "a51_10.png","a51_11.png","a51_12.png","a51_13.png","a51_14.png","a51_15.png","a51_16.png","a51_17.png","a51_18.png","a51_19.png",
            "a51_20.png","a51_21.png","a51_22.png","a51_23.png","a51_24.png","a51_25.png","a51_26.png","a51_27.png","a51_28.png","a51_29.png",
            "a51_30.png","a51_31.png","a51_32.png","a51_33.png","a51_34.png","a51_35.png","a51_36.png","a51_37.png","a51_38.png","a51_39.png",
            "a51_40.png","a51_41.png","a51_42.png","a51_43.png","a51_44.png","a51_45.png","a51_46.png","a51_47.png","a51_48.png","a51_49.png",
            "a51_50.png","a51_51.png");
			imagePool.add(anim51);

            // Index 52, the last garderobe pool entry. Equal lengths mean that whichever of the
            // four is picked, the pass takes the same time.
            List<String> anim52 = Arrays.asList("a52_00.png","a52_01.png","a52_02.png","a52_03.png","a52_04.png","a52_05.png","a52_06.png","a52_07.png","a52_08.png","a52_09.png",
            "a52_10.png","a52_11.png","a52_12.png","a52_13.png","a52_14.png","a52_15.png","a52_16.png","a52_17.png","a52_18.png","a52_19.png",
            "a52_20.png","a52_21.png","a52_22.png","a52_23.png","a52_24.png","a52_25.png","a52_26.png","a52_27.png","a52_28.png","a52_29.png",
            "a52_30.png","a52_31.png","a52_32.png","a52_33.png","a52_34.png","a52_35.png","a52_36.png","a52_37.png","a52_38.png","a52_39.png",
            "a52_40.png","a52_41.png","a52_42.png","a52_43.png","a52_44.png","a52_45.png","a52_46.png","a52_47.png","a52_48.png","a52_49.png",
            "a52_50.png","a52_51.png");
			imagePool.add(anim52);

            // Index 53, the ANIMATION_GARDEROBE_ANGRY list, with 21 frames.
            List<String> anim53 = Arrays.asList("a53_00.png","a53_01.png","a53_02.png","a53_03.png","a53_04.png","a53_05.png","a53_06.png","a53_07.png","a53_08.png","a53_09.png",
            "a53_10.png","a53_11.png","a53_12.png","a53_13.png","a53_14.png","a53_15.png","a53_16.png","a53_17.png","a53_18.png","a53_19.png",
            "a53_20.png");
			imagePool.add(anim53);

            // Index 54, the ANIMATION_ANIMAL_VOICE list, with 11 frames running from a54_00 to
            // a54_10.
            List<String> anim54 = Arrays.asList("a54_00.png","a54_01.png","a54_02.png","a54_03.png","a54_04.png","a54_05.png","a54_06.png","a54_07.png","a54_08.png","a54_09.png",
            "a54_10.png");
			imagePool.add(anim54);

            // Index 55, the first ANIMATION_ANIMAL_VOICE_POOL id, with 20 frames.
            List<String> anim55 = Arrays.asList("a55_00.png","a55_01.png","a55_02.png","a55_03.png","a55_04.png","a55_05.png","a55_06.png","a55_07.png","a55_08.png","a55_09.png",
            "a55_10.png","a55_11.png","a55_12.png","a55_13.png","a55_14.png","a55_15.png","a55_16.png","a55_17.png","a55_18.png","a55_19.png");
			imagePool.add(anim55);

            // Index 56, the other ANIMATION_ANIMAL_VOICE_POOL id, also with 20 frames.
            List<String> anim56 = Arrays.asList("a56_00.png","a56_01.png","a56_02.png","a56_03.png","a56_04.png","a56_05.png","a56_06.png","a56_07.png","a56_08.png","a56_09.png",
            "a56_10.png","a56_11.png","a56_12.png","a56_13.png","a56_14.png","a56_15.png","a56_16.png","a56_17.png","a56_18.png","a56_19.png");
			imagePool.add(anim56);

            List<String> anim57 = Arrays.asList("a57_00.png");
			imagePool.add(anim57);

            // With 61 frames, a58_00 to a58_60, this is the longest list in the table, at 6.1
            // seconds per pass.
            List<String> anim58 = Arrays.asList("a58_00.png","a58_01.png","a58_02.png","a58_03.png","a58_04.png","a58_05.png","a58_06.png","a58_07.png","a58_08.png","a58_09.png",
            "a58_10.png","a58_11.png","a58_12.png","a58_13.png","a58_14.png","a58_15.png","a58_16.png","a58_17.png","a58_18.png","a58_19.png",
            "a58_20.png","a58_21.png","a58_22.png","a58_23.png","a58_24.png","a58_25.png","a58_26.png","a58_27.png","a58_28.png","a58_29.png",
            "a58_30.png","a58_31.png","a58_32.png","a58_33.png","a58_34.png","a58_35.png","a58_36.png","a58_37.png","a58_38.png","a58_39.png",
            "a58_40.png","a58_41.png","a58_42.png","a58_43.png","a58_44.png","a58_45.png","a58_46.png","a58_47.png","a58_48.png","a58_49.png",
            "a58_50.png","a58_51.png","a58_52.png","a58_53.png","a58_54.png","a58_55.png","a58_56.png","a58_57.png","a58_58.png","a58_59.png",
            "a58_60.png");
			imagePool.add(anim58);

            List<String> anim59 = Arrays.asList("a59_00.png","a59_01.png","a59_02.png","a59_03.png","a59_04.png","a59_05.png","a59_06.png","a59_07.png","a59_08.png","a59_09.png",
            "a59_10.png","a59_11.png","a59_12.png","a59_13.png","a59_14.png","a59_15.png","a59_16.png","a59_17.png","a59_18.png","a59_19.png",
            "a59_20.png","a59_21.png","a59_22.png","a59_23.png","a59_24.png","a59_25.png","a59_26.png","a59_27.png","a59_28.png","a59_29.png",
            "a59_30.png","a59_31.png","a59_32.png","a59_33.png","a59_34.png","a59_35.png","a59_36.png","a59_37.png","a59_38.png","a59_39.png",
            "a59_40.png");
			imagePool.add(anim59);

            // Index 60, the first ANIMATION_MAGIC_POOL id, with 41 frames. The four magic pool
            // lists differ in length: 41, 51, 42 and 49 frames.
            List<String> anim60 = Arrays.asList("a60_00.png","a60_01.png","a60_02.png","a60_03.png","a60_04.png","a60_05.png","a60_06.png","a60_07.png","a60_08.png","a60_09.png",
            "a60_10.png","a60_11.png","a60_12.png","a60_13.png","a60_14.png","a60_15.png","a60_16.png","a60_17.png","a60_18.png","a60_19.png",
            "a60_20.png","a60_21.png","a60_22.png","a60_23.png","a60_24.png","a60_25.png","a60_26.png","a60_27.png","a60_28.png","a60_29.png",
            "a60_30.png","a60_31.png","a60_32.png","a60_33.png","a60_34.png","a60_35.png","a60_36.png","a60_37.png","a60_38.png","a60_39.png",
            "a60_40.png");
			imagePool.add(anim60);

            // Index 61 in the magic pool, with 51 frames, a61_00 to a61_50.
            List<String> anim61 = Arrays.asList("a61_00.png","a61_01.png","a61_02.png","a61_03.png","a61_04.png","a61_05.png","a61_06.png","a61_07.png","a61_08.png","a61_09.png",
            "a61_10.png","a61_11.png","a61_12.png","a61_13.png","a61_14.png","a61_15.png","a61_16.png","a61_17.png","a61_18.png","a61_19.png",
            "a61_20.png","a61_21.png","a61_22.png","a61_23.png","a61_24.png","a61_25.png","a61_26.png","a61_27.png","a61_28.png","a61_29.png",
            "a61_30.png","a61_31.png","a61_32.png","a61_33.png","a61_34.png","a61_35.png","a61_36.png","a61_37.png","a61_38.png","a61_39.png",
            "a61_40.png","a61_41.png","a61_42.png","a61_43.png","a61_44.png","a61_45.png","a61_46.png","a61_47.png","a61_48.png","a61_49.png",
            "a61_50.png");
			imagePool.add(anim61);

            // Index 62 in the magic pool, with 42 frames, a62_00 to a62_41.
            List<String> anim62 = Arrays.asList("a62_00.png","a62_01.png","a62_02.png","a62_03.png","a62_04.png","a62_05.png","a62_06.png","a62_07.png","a62_08.png","a62_09.png",
            "a62_10.png","a62_11.png","a62_12.png","a62_13.png","a62_14.png","a62_15.png","a62_16.png","a62_17.png","a62_18.png","a62_19.png",
            "a62_20.png","a62_21.png","a62_22.png","a62_23.png","a62_24.png","a62_25.png","a62_26.png","a62_27.png","a62_28.png","a62_29.png",
            "a62_30.png","a62_31.png","a62_32.png","a62_33.png","a62_34.png","a62_35.png","a62_36.png","a62_37.png","a62_38.png","a62_39.png",
            "a62_40.png","a62_41.png");
			imagePool.add(anim62);

            // Index 63, the last magic pool id, with 49 frames, a63_00 to a63_48.
            List<String> anim63 = Arrays.asList("a63_00.png","a63_01.png","a63_02.png","a63_03.png","a63_04.png","a63_05.png","a63_06.png","a63_07.png","a63_08.png","a63_09.png",
            "a63_10.png","a63_11.png","a63_12.png","a63_13.png","a63_14.png","a63_15.png","a63_16.png","a63_17.png","a63_18.png","a63_19.png",
            "a63_20.png","a63_21.png","a63_22.png","a63_23.png","a63_24.png","a63_25.png","a63_26.png","a63_27.png","a63_28.png","a63_29.png",
            "a63_30.png","a63_31.png","a63_32.png","a63_33.png","a63_34.png","a63_35.png","a63_36.png","a63_37.png","a63_38.png","a63_39.png",
            "a63_40.png","a63_41.png","a63_42.png","a63_43.png","a63_44.png","a63_45.png","a63_46.png","a63_47.png","a63_48.png");
			imagePool.add(anim63);

            // Index 64 is not referenced by any constant or pool in this class. It has 42 frames.
            List<String> anim64 = Arrays.asList("a64_00.png","a64_01.png","a64_02.png","a64_03.png","a64_04.png","a64_05.png","a64_06.png","a64_07.png","a64_08.png","a64_09.png",
            "a64_10.png","a64_11.png","a64_12.png","a64_13.png","a64_14.png","a64_15.png","a64_16.png","a64_17.png","a64_18.png","a64_19.png",
            "a64_20.png","a64_21.png","a64_22.png","a64_23.png","a64_24.png","a64_25.png","a64_26.png","a64_27.png","a64_28.png","a64_29.png",
            "a64_30.png","a64_31.png","a64_32.png","a64_33.png","a64_34.png","a64_35.png","a64_36.png","a64_37.png","a64_38.png","a64_39.png",
            "a64_40.png","a64_41.png");
			imagePool.add(anim64);

            // Index 65, the ANIMATION_WAIT list, with 31 frames.
            List<String> anim65 = Arrays.asList("a65_00.png","a65_01.png","a65_02.png","a65_03.png","a65_04.png","a65_05.png","a65_06.png","a65_07.png","a65_08.png","a65_09.png",
            "a65_10.png","a65_11.png","a65_12.png","a65_13.png","a65_14.png","a65_15.png","a65_16.png","a65_17.png","a65_18.png","a65_19.png",
            "a65_20.png","a65_21.png","a65_22.png","a65_23.png","a65_24.png","a65_25.png","a65_26.png","a65_27.png","a65_28.png","a65_29.png",
            "a65_30.png");
			imagePool.add(anim65);

            // Index 66, the ANIMATION_LISTEN list, with 4 frames.
            List<String> anim66 = Arrays.asList("a66_00.png","a66_01.png","a66_02.png","a66_03.png");
			imagePool.add(anim66);

            // Index 67, equal to ANIMATION_COUNT - 1 and shared by ANIMATION_MAGIC and
            // ANIMATION_START. Its 10 frames use .jpg names, so anything that loads frames by
            // these names must accept both extensions.
            List<String> anim67 = Arrays.asList("a67_00.jpg","a67_01.jpg","a67_02.jpg","a67_03.jpg","a67_04.jpg","a67_05.jpg","a67_06.jpg","a67_07.jpg","a67_08.jpg","a67_09.jpg");
			// This final add brings the outer list to 68 entries when it started empty, matching
			// ANIMATION_COUNT.
			imagePool.add(anim67);

	}
}

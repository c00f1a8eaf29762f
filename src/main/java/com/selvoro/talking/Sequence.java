/*
 * Builds a long, randomised playlist of animation sequence numbers for one dance and steps through
 * it with a cursor. The constructor picks a fixed id set for values 1 to 7, shuffles it, adds
 * extra copies of some ids, and repeats that pattern 50 times. Any other value leaves the pool
 * empty.
 */
package com.selvoro.talking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class Sequence {
	
	private ArrayList<Integer> pool = new ArrayList<Integer>();
	private int counter = 0;
	
	Sequence(int value) {
		ArrayList<Integer> poolTmp = new ArrayList<Integer>();
		

		if (value == 1) {
			Integer[] animation = {3, 4, 6, 7};
			// Arrays.asList is backed by the array, so shuffling the list reorders the array the
			// loop reads.
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 7) {
					// nextInt(3) adds 0 to 2 extra copies just before the regular one, giving 1 to
					// 3 in a row. For example, value 2 shuffled to {12, 8, 11} with repeat 2 gives
					// 12, 12, 12, 8, 11.
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 2) {
			Integer[] animation = {8, 11, 12};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 12) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 3) {
			Integer[] animation = {20, 22, 23,
					24, 25, 26};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 24 || seq == 25 || seq == 26) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 4) {
			Integer[] animation = {27, 28, 30,
					31};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 31) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 5) {
			Integer[] animation = {32, 35, 36,
					37, 38};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 36 || seq == 37 || seq == 38) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 6) {
			Integer[] animation = {39, 42, 43};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 43) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		} else if (value == 7) {
			Integer[] animation = {44, 45, 47,
					48};
			Collections.shuffle(Arrays.asList(animation));
			
			for (int seq: animation) {
				
				if (seq == 48) {
					int repeat = new Random().nextInt(3);
					for (int i=0; i<repeat; i++) {
						poolTmp.add(seq);
					}
				}
				
				poolTmp.add(seq);
			}
			
		}

		
		
		
		// fill entire pool
		for (int i=0; i<50; i++) {
			// The same shuffled pattern is appended 50 times, so the 5-entry example gives 250
			// entries.
			pool.addAll(poolTmp);
		}
	}
		
	// count to next position in animation (nothing - end)
	boolean increment() {
		counter++;
		// Returns false once the cursor passes the last entry; the counter keeps growing on later
		// calls.
		if (counter < pool.size()) {
			return true;
		} else {
			return false;
		}
	}
	
	// get animation on raw position or end (-1)
	int getAnimation() {
		// Past the end, or for an empty pool, -1 is returned instead of throwing.
		if (counter < pool.size()) {
			return pool.get(counter);
		} else {
			return -1;
		}
	}

	// reset sequence	
	void reset() {
		counter = 0;
	}
	

}

package com.lorsatix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CasualGameTest {

	@Test
	public void casualDealLaysSevenColumnsAndLeavesTheStock() {
		GlovalParams gp = new GlovalParams(RuntimeEnvironment.getApplication());
		GlovalParams.ST_PARM[11] = 1;	// 中辛
		GlovalParams.ST_PARM[12] = 1;	// ぷよなし
		gp.GameInit(0);
		for (int i = 0; i < 7; i++) {
			Trump column = GlovalParams.Base_Card[i];
			assertEquals(i + 1, column.card_length());
			for (int j = 0; j < i; j++) {
				assertEquals(0, column.card_isFace(j));
			}
			assertEquals(1, column.card_isFace(i));
		}
		assertEquals(24, GlovalParams.Close_Card.card_length());
	}
}

/*
 * Prints one sample call each for the blank check, the weighted lottery, HALF_UP decimal rounding,
 * the version comparison and the category URL lookup.
 */
import java.util.Arrays;

import com.garrolia.framework.common.util.Check;
import com.garrolia.framework.common.util.LotteryChanceUtil;
import com.garrolia.framework.common.util.NumericUtil;
import com.garrolia.framework.common.util.VersionUtil;
import com.garrolia.framework.searcher.model.GoodsSearchConstant;

public class Example {

	public static void main(String[] args) {
		System.out.println("NuNString(\"  \") = " + Check.NuNString("  "));
		// Only index 1 has any weight, so the draw prints 1.
		System.out.println("lottery([0, 1, 0]) = " + LotteryChanceUtil.lottery(Arrays.asList(0d, 1d, 0d)));
		// 12.345 rounds half up to 12.35.
		System.out.println("12.345 rounded = " + NumericUtil.getBigDecimalRoundHalfUpOfDoubleScale("12.345"));
		System.out.println("1.2.10 newer than 1.2.9 = " + VersionUtil.frontBiggerThanAfter("1.2.10", "1.2.9"));
		// Category id 85 gives the URL name shoes.
		System.out.println("category 85 = " + new GoodsSearchConstant().getCateUrl(85));
	}
}

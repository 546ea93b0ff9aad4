/*
 * Picks a random index from a list of weights: each running total divided by the sum becomes an
 * upper boundary in (0, 1], a random number is inserted among the boundaries, and its position
 * after sorting is the chosen index.
 */
package com.garrolia.framework.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 抽奖的概率 计算工具 将各个抽奖选项的概率，转为该选项被抽中的概率范围
 */
public class LotteryChanceUtil {

    /**抽奖
     * @param originalRates 概率列表，保证顺序和实际物品对应
     * @return 物品的索引，-1表示没有物品
     */
	public static int lottery(List<Double> originalRates) {
		if (originalRates == null || originalRates.isEmpty()) {
			return -1;
		}
 
		int size = originalRates.size();
 
		// 计算总概率，这样可以保证不一定总概率是1 
		double sumRate = 0d;
		for (double rate : originalRates) {
			sumRate += rate; 
		}
		
		// 计算概率分割点
		List<Double> sortOriginalRates = new ArrayList<Double>(size);
		Double tempSumRate = 0d;
		for (double rate : originalRates) {
			tempSumRate += rate;
			sortOriginalRates.add(tempSumRate / sumRate);
		}
 
		// 根据区块值来获取抽取到的物品索引  
		double nextDouble = Math.random();
		sortOriginalRates.add(nextDouble); 
		Collections.sort(sortOriginalRates); 
		// For weights [1, 3] the boundaries are [0.25, 1.0]; a draw of 0.6 sorts to [0.25, 0.6,
		// 1.0] and index 1 is returned.
		return sortOriginalRates.indexOf(nextDouble);
	}
 
}

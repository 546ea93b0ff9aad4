/*
 * Draws one prize at random from a weighted list. drawPrize reads the integer weight before the
 * first '-' of each comma-separated entry, passes the weights to getPrizeNum, and formats the
 * index it picks; getPrizeNum places a SecureRandom draw from 0 to 9999 on cumulative weight
 * ranges.
 */
package com.garrolia.framework.common.util;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽奖工具类
 */
public class DrawPrizeUtils {

	/**
	 * 日志记录
	 */
	private static final Logger logger = LoggerFactory.getLogger(DrawPrizeUtils.class);

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Returns the 1-based position, '@' and the raw entry, so "50-a,50-b" drawing index 1 gives
	 * "2@50-b"; any parse or draw error is logged and yields null.
	 */
	public static String drawPrize(String prizePropertyStr) {
		String prizeNumToStr = null;
		try{
			String[] split = prizePropertyStr.split(",");
			Integer[] prizeArr=new Integer[split.length];
			for (int i = 0; i < split.length; i++) {
				prizeArr[i]=Integer.parseInt(split[i].split("-")[0]);
			}
			Integer drawPrize=getPrizeNum(prizeArr);
			prizeNumToStr = drawPrize+1+"@"+split[drawPrize];
		}catch(Exception e){
			logger.error("DrawPrizeUtils-drawPrize-error,param:"+prizePropertyStr+" ex:" + e.getMessage(), e);
		}
		return prizeNumToStr;
	}

    /**
     * 概率算法
     * @param prizeArr
     */
    public static Integer getPrizeNum(Integer[] prizeArr){
    	Integer prizeC=0;
        int i=RANDOM.nextInt(10000);
        Integer[] prizeNum=new Integer[prizeArr.length];
        int sumC=0;
        // Each weight unit covers 100 of the 10000 draw values, so weights summing to 100 fill the
        // range; {25,0,25} gives bounds 2500, 2500, 5000.
        for(int j=0;j<prizeArr.length;j++){
            sumC+=prizeArr[j]*100;
            prizeNum[j]=sumC;
        }
        // With every weight zero no entry can win, so this fails instead of redrawing forever.
        if(sumC == 0){
            throw new IllegalArgumentException("all prize weights are zero");
        }
        // A draw at or above the last bound matches nothing and leaves index 0, so with {25,0,25}
        // a draw of 7000 returns 0.
        for(int j=0;j<prizeNum.length;j++){
            int lastNum=j==0 ? 0 : prizeNum[j-1];
            if(i>=lastNum && i<prizeNum[j]){
                prizeC=j;
                break;
            }
        }
        // A zero-width range never matches, so index 0 with weight 0 means the draw missed every
        // range and must be redrawn.
        if(prizeArr[prizeC] == 0){
        	return getPrizeNum(prizeArr);
        }
        return prizeC;
    }

	/**
	 * Prints how many of 900 million draws landed on each index, to compare with the sample
	 * weights.
	 */
	public static void main(String[] args) {
		Map<Integer,Integer> map=new HashMap<Integer,Integer>();
		Integer[] prizeArr={25,0,25,10,2,0,1,15,5,2,15};
		for(int i=0;i<900000000;i++){
			Integer prizeNum = getPrizeNum(prizeArr);
			if(map.containsKey(prizeNum)){
				map.put(prizeNum,map.get(prizeNum)+1);
			}else{
				map.put(prizeNum,1);
			}
		}
		System.out.println(map);
	}
}

/*
 * Builds BigDecimal values from strings, treating null or blank input as zero and wrapping parse
 * failures in a RuntimeException whose message holds the input.
 */
package com.garrolia.framework.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具类
 *
 */
public class NumericUtil {

    /**
     * 通过传入的参数来生成一个BigDecimal类型的参数
     * @param money
     * @param scale
     * @param model
     * @return
     */
    public static BigDecimal getBigDecimal(String money, int scale, RoundingMode model){
        if(money==null || "".equals(money.trim())){
             // Blank input returns zero at the requested scale, for example 0.00 for scale 2; this
             // check runs before the scale and model check.
             return new BigDecimal("0.00").setScale(scale, model);
        }
        if(scale<0 || model == null){
            throw new RuntimeException("error param");
        }
        try{
            // For example "1.005" with scale 2 and HALF_UP gives 1.01.
            return new BigDecimal(money).setScale(scale, model);
        }catch (Exception e) {
            e.printStackTrace();
            // Catches both malformed text (NumberFormatException) and rounding that the mode
            // forbids (ArithmeticException under UNNECESSARY).
            throw new RuntimeException("generate bigdecimal wrong"+" params money :"+money+" scale : "+scale);
        }
    }

    /**
     * 通过String来生成一个BigDecimal类型的参数
     * @param money
     * @return
     */
    public static BigDecimal getBigDecimal(String money){
        if(money==null || "".equals(money.trim())){
            // Blank input gives zero at scale 2; any other input keeps the scale it was written
            // with, so "1.5" stays 1.5.
            return new BigDecimal("0.00");
        }
        try{
            return new BigDecimal(money);
        }catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("generate bigdecimal wrong"+" params money :"+money);
        }
    }


    /**
     * 通过传入的参数来生成一个标准的BigDecimal类型的参数：两位小数，ROUND_HALF_UP
     * @param money
     * @return
     */
    public static BigDecimal getBigDecimalRoundHalfUpOfDoubleScale(String money){
        // "2.345" becomes 2.35, and a blank string becomes 0.00.
        return getBigDecimal(money,2,RoundingMode.HALF_UP);
    }


}

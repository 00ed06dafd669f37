package com.ak.health.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 精确计算工具类
 */
public class BigCalculateUtils {

    /**
     * 保留默认的小数位
     */
    public static final int MONEY_POINT = 2;

    // 除法精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 格式化金额
     *
     * @param monry
     * @return
     */
    public static Double format(double monry) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 rounds to 2.67: the stored
        // double is slightly below 2.675.
        return new BigDecimal(monry).setScale(MONEY_POINT, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * An empty or null string gives 0.0. Non-numeric text throws NumberFormatException.
     */
    public static Double format(String  monry) {
        if(TextUtils.isEmpty(monry))
            return 0.0D;
        return new BigDecimal(monry).setScale(MONEY_POINT, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 格式化金额
     *
     * @param monry
     * @return
     */
    public static String formatDouble(double monry) {
        // toString keeps both decimals, e.g. 3 gives "3.00".
        return new BigDecimal(monry).setScale(MONEY_POINT, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatDouble(String monry) {

        if(TextUtils.isEmpty(monry))
            return "0.00";

        return new BigDecimal(monry).setScale(MONEY_POINT, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 格式化金额
     *
     * @param
     * @return
     */
    public static Double format(double monry, int  index) {
        return new BigDecimal(monry).setScale(index, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入到指定位小数(返回浮点型)
     *
     * @param num   要精确的数
     * @param point 需要精确到小数点几位
     */
    public static Double formatRoundUp(double num, int point) {
        // Formatted with '.' as the decimal separator whatever the device's locale, since the text
        // is parsed back with Double.valueOf.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setMinimumFractionDigits(point);
        nf.setMaximumFractionDigits(point);
        // 不使用千位分隔符,否则无法解析回浮点数
        nf.setGroupingUsed(false);
        return Double.valueOf(nf.format(num));
    }

    /**
     * 获取金额格式字符串
     *
     * @param monry
     * @return
     */
    public static String moneyFormat(Double monry) {
        final DecimalFormat formater = new DecimalFormat();
        formater.setMaximumFractionDigits(2); //最大小数位数
        formater.setGroupingSize(3); //分组大小
        // FLOOR drops extra digits, e.g. 1234.567 gives "1,234.56" in an English locale.
        formater.setRoundingMode(RoundingMode.FLOOR);//默认的舍入模式是ROUND_HALF_EVEN四舍五入(银行家舍入法)
        String result = formater.format(monry.doubleValue());
        return result;
    }

    /**
     * 转换为字符串类型
     *
     * @param monry
     * @return
     */
    public static String doubleTrans(Double monry) {

        // Whole values lose the ".0": 10000.0 gives "10000", while 2.5 stays "2.5".
        if (Math.round(monry) - monry == 0) {

            return String.valueOf((long) monry.doubleValue());

        }

        return String.valueOf(monry);

    }

    /**
     * 精确的加法运算
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add(double value1, double value2) {
        // Operands go through Double.toString, so 0.1 + 0.2 gives 0.3 rather than
        // 0.30000000000000004.
        return transform(value1).add(transform(value2)).doubleValue();
    }

    /**
     * 精确的减法运算
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        return transform(value1).subtract(transform(value2)).doubleValue();
    }

    /**
     * 精确的乘法运算
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的乘积
     */
    public static double mul(double value1, double value2) {
        return transform(value1).multiply(transform(value2)).doubleValue();
    }

    /**
     * 精确的除法运算,当发生除不尽的情况时，精确到小数点以后10位,以后的数字四舍五入
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static double div(double value1, double value2) {
        return div(value1, value2, DEF_DIV_SCALE);
    }

    /**
     * 精确的除法运算。当发生除不尽的情况时，由scale参数指定精度
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    public static double div(double value1, double value2, int scale) {
        // A divisor of 0 throws ArithmeticException. Rounds HALF_UP at scale: div(1, 3) gives
        // 0.3333333333.
        return transform(value1).divide(transform(value2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     * @throws IllegalAccessException
     */
    public static double round(double v, int scale) throws IllegalAccessException {
        // Dividing by 1 at the given scale rounds HALF_UP on the printed value, so round(2.675, 2)
        // gives 2.68.
        return div(v, 1, scale);
    }

    /**
     * 比较两个数的大小
     *
     * @param v1
     * @param v2
     * @return v1==v2: 返回0；v1>v2: 返回1；v1<v2 返回-1
     */
    public static int compare(double v1, double v2) {
        BigDecimal n1 = new BigDecimal(Double.toString(v1));
        BigDecimal n2 = new BigDecimal(Double.toString(v2));
        return n1.compareTo(n2);
    }

    /**
     * 精确数字转换
     *
     * @param v
     * @return
     */
    public static <T extends Number> BigDecimal transform(T v) {
        // Converts through the string form so decimals keep their printed value. Any other Number
        // type must already be a BigDecimal, or the cast throws ClassCastException.
        if (v instanceof Double) {
            return new BigDecimal(Double.toString(v.doubleValue()));
        } else if (v instanceof Integer) {
            return new BigDecimal(Integer.toString(v.intValue()));
        } else if (v instanceof Long) {
            return new BigDecimal(Long.toString(v.longValue()));
        } else if (v instanceof Short) {
            return new BigDecimal(Short.toString(v.shortValue()));
        } else if (v instanceof Float) {
            return new BigDecimal(Float.toString(v.floatValue()));
        } else {
            return (BigDecimal) v;
        }
    }

    public static void main(String[] args) {

        System.out.println(doubleTrans(10000D));

    }
}

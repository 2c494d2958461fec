/*
 * Produces distinct random integers from an inclusive range. randomCommon clamps the bounds and
 * the count, then draws values and rejects repeats. getRandomArray copies that list into an int
 * array and prints each value.
 */
package com.gt.base.utils;

import java.util.ArrayList;
import java.util.List;

public class RandomUtil {

    //返回一个[min, max]之间，长度最多为count的不重复随机数数组
    public static int[] getRandomArray (int min,int max,int count){
        List<Integer> list = randomCommon(min, max, count);
        int length = list.size();
        int[] array = new int[length];
        if(length > 0) {
            for(int i = 0; i < list.size(); i++) {
                array[i] = list.get(i);
            }
            for (int j = 0; j < array.length; j++) {
                System.out.println(array[j]);
            }
        }
        return array;
    }

    /**
     * 生成一个长度为count的[min, max]的不重复随机数列表
     */
    public static List<Integer> randomCommon(int min, int max, int count) {
        List<Integer> list = new ArrayList<>();
        // Negative lower bounds are raised to 0. For example, min -3, max 2 and count 10 becomes
        // the range [0,2] with count reduced to 3.
        if (min < 0) {
            min = 0;
        }
        int length = max - min + 1;
        if (length < count) {
            count = length;
        }
        // When max is below min, length is zero or less, so count has already been cut to zero or
        // below and nothing is drawn.
        if (max < min) {
            max = min;
        }
        //区间上限和数量不能为负数
        if (max >= 0 && count >= 0) {
            for (int i = 1; i <= count; i++) {
                // Each value has equal weight: for [0,8], every value has a 1/9
                // chance.
                int num = (int) (Math.random() * ((double) max - min + 1)) + min;
                // A repeat undoes this step, so the loop runs until count distinct values exist.
                // Capping count at the range size keeps it finite.
                if (list.contains(num)) {
                    i--;
                } else {
                    list.add(num);
                }
            }
        }
        return list;
    }

    /**
     * Draws three distinct values from [0,8] and prints them first as a list, then again as an
     * array.
     */
    public static void main(String[] args) {
        List<Integer> list = randomCommon(0, 8, 3);
        for (int i = 0; i < list.size(); i++) {
            Integer integer = list.get(i);
            System.out.println(integer);
        }
        System.out.println("\n");
        int[] array = new int[list.size()];
        if(array.length > 0) {
            for(int i = 0; i < list.size(); i++) {
                array[i] = list.get(i);
            }
            System.out.println("\u62bd\u5956\u4e0b\u6807\u6253\u5370\u8f93\u51fa");
            for (int j = 0; j < array.length; j++) {
                System.out.println(array[j]);
            }
        }
    }
}

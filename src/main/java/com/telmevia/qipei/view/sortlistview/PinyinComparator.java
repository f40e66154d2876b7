/*
 * Orders MyProvince items by their letter: "@" entries sort first, "#" entries sort last, and all
 * other letters sort by plain String order.
 */
package com.telmevia.qipei.view.sortlistview;

import com.telmevia.qipei.bean.MyProvince;

import java.util.Comparator;

/**
 * ListView中汉字的排序规则类
 * 这里和ListView的排序结果有关系
 * 
 */
public class PinyinComparator implements Comparator<MyProvince> {

	/**
	 * 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
	 */
	public int compare(MyProvince o1, MyProvince o2) {
		if (o1.getLetter().equals(o2.getLetter())) {
			return 0;
		} else if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
			return -1;
		} else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
			return 1;
		} else {
			return o1.getLetter().compareTo(o2.getLetter());
		}
	}

}

/*
 * Encodes digit strings as printable ASCII characters and decodes them back through one fixed
 * table that gives each character code a digit. The static block builds a code-to-digit map for
 * decrypt and a digit-to-codes map for encryption, so a random code per digit still decodes to the
 * same digit.
 */
package com.telmevia.qipei.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EncryptUtil {

    //key
    public static final String key = "87945";

    /**
     * Indexed by character code, so it must be at least 122 characters long for the static block's
     * substring calls.
     */
    private static final String source = "456125438794561238456128968531789456123754132406190856123978579846013218745012343129780562323562386541786406541298456496" +
            "50";
    private static final Map<Integer, String> ascMap = new HashMap<>();
    private static final Map<String, List<Integer>> strMap = new HashMap<>();

    // maps each ASCII code in [48, 122), except '\\' and '?', to the digit at that position in source, and back
    static {
        for (int i = 48; i < 122; i++) {
            if (i == 92 || i == 63) {
                continue;
            }
            String ch = source.substring(i, i + 1);
            ascMap.put(i, ch);

            List<Integer> list = strMap.get(ch);
            if (ObjectUtils.isEmpty(list)) {
                list = new ArrayList<>();
                strMap.put(ch, list);
            }
            list.add(i);
        }
    }

    public static void main(String[] args) {
        System.out.println(decrypt("gH9m<FUGLWR:hsjy"));
    }

    public static String encryption(String src) {
        if (ObjectUtils.isEmpty(src)) {
            return src;
        }

        StringBuffer result = new StringBuffer();

        Random rand = new Random();
        for (int i = 0; i < src.length(); i++) {
            String ch = src.substring(i, i + 1);
            // Each input character must be a digit present in strMap; otherwise list is null.
            List<Integer> list = strMap.get(ch);

            int index = rand.nextInt(list.size());
            result.append((char) (int) list.get(index));
        }
        return result.toString();
    }

    public static String decrypt(String source) {
        if (ObjectUtils.isEmpty(source)) {
            return source;
        }
        // 16 characters decode to 16 digits, leaving 11 after the prefix.
        if (source.length() != 16) {
            return null;
        }

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < source.length(); i++) {
            String ch = source.substring(i, i + 1);
            // A one-character String's hashCode equals its char code (e.g. "0" gives 48), matching
            // ascMap's keys.
            String val = ascMap.get(ch.hashCode());
            if (ObjectUtils.isEmpty(val)) {
                return null;
            }
            result.append(val);
        }
        // the first five digits are the key prefix
        return result.toString().substring(5);
    }
}

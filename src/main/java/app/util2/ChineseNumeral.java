/*
 * Replaces Chinese numeral characters, in both everyday and formal written forms, with ASCII
 * digits one character at a time and leaves every other character as it is; there is no
 * place-value arithmetic.
 */
package app.util2;

import java.util.HashMap;

public class ChineseNumeral {

    /**
     * Public and mutable, filled once by the static block; 两 is a second form of 2, and both tens
     * characters map to 10, so each of them becomes two digits.
     */
    public static HashMap<String, Integer> numeralMap = new HashMap<String, Integer>();

    static {
        numeralMap.put("零", 0);
        numeralMap.put("一", 1);
        numeralMap.put("二", 2);
        numeralMap.put("两", 2);
        numeralMap.put("三", 3);
        numeralMap.put("四", 4);
        numeralMap.put("五", 5);
        numeralMap.put("六", 6);
        numeralMap.put("七", 7);
        numeralMap.put("八", 8);
        numeralMap.put("九", 9);
        numeralMap.put("十", 10);
        numeralMap.put("壹", 1);
        numeralMap.put("贰", 2);
        numeralMap.put("叁", 3);
        numeralMap.put("肆", 4);
        numeralMap.put("伍", 5);
        numeralMap.put("陆", 6);
        numeralMap.put("柒", 7);
        numeralMap.put("捌", 8);
        numeralMap.put("玖", 9);
        numeralMap.put("拾", 10);
    }

    /**
     * Example: "三十五" becomes "3105", since each character is looked up alone. Text that
     * SensitiveWordFilter.isEmptyText rejects returns "".
     */
    public static String convertToDigits(String textValue) {
        if (SensitiveWordFilter.isEmptyText(textValue)) {
            return "";
        }
        StringBuilder num = new StringBuilder("");
        for (char c : textValue.toCharArray()) {
            String chineseNum = String.valueOf(c);
            Integer digit = numeralMap.get(chineseNum);
            if (digit == null) {
                num.append(String.valueOf(c));
            } else {
                num.append(String.valueOf(digit));
            }
        }
        return num.toString();
    }

}

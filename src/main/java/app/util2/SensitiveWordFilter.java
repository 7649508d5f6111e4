/*
 * Screens user text against a shared list of sensitive words and counts repeated alphanumeric
 * strings. checkText makes two copies of the input through normalizeText: a display copy where
 * look-alike Unicode characters become the "[调皮]" marker, and a lowercased matching copy with
 * URL-like runs and those characters removed and Chinese numerals turned into digits.
 * findSensitiveWord searches the matching copy; if nothing hits, a keyword of six or more letters
 * and digits extracted from it is counted in a database table. Results go only through
 * KeywordCallback, once per call that returns normally.
 */
package app.util2;

import com.elrivia.video.bean.MaybeKeywordBlackBean;

import java.util.ArrayList;
import java.util.List;

public class SensitiveWordFilter {
    //敏感词清单
    public static List<String> sensitiveWords = new ArrayList<>();
    //敏感词对应flags清单，与sensitiveWords按下标对应
    public static List<String> sensitiveWordFlags = new ArrayList<>();

    /**
     * 敏感词过滤
     *
     * @param textValue          文本
     * @param type               文本类型
     * @param textKeywordBack    关键词回调接口
     */
    public static void checkText(int type, String textValue, int pipeiFlag, KeywordCallback textKeywordBack) {
        // The display copy is built before any check because every callback, including the type 4
        // shortcut, reports it rather than the matching copy.
        String originalTextValue=normalizeText(true,textValue);
        // Type 4 skips all checks; type 3, further down, skips only the counting step.
        if (type==4){
            textKeywordBack.onClean(originalTextValue);
            return;
        }
        // Lowercased so that list entries, which findSensitiveWord also lowercases, match
        // regardless of case.
        String textValue1=normalizeText(false,textValue).toLowerCase();
        String sensitiveWord=findSensitiveWord(textValue1,pipeiFlag);
        if (isNotEmptyText(sensitiveWord)) {    //命中敏感词
                textKeywordBack.onKeywordHit(originalTextValue, sensitiveWord,null);
                return;
        }
        if (type==3) {
            textKeywordBack.onClean(originalTextValue);
            return ;
        }
        if (SensitiveWordFilter.hasAlphanumeric(textValue1)) {
            // extractAlphanumeric joins all kept characters into one string, so "ab中12文cd" yields
            // the single keyword "ab12cd".
            String maybeBlackKeyword=extractAlphanumeric(textValue1);
            // Shorter keywords are never recorded or reported.
            if (isNotEmptyText(maybeBlackKeyword)&&maybeBlackKeyword.length() >= 6) {
                 try {
                     // Fetches the stored counter for this exact keyword and text type, if one
                     // exists.
                     MaybeKeywordBlackBean maybeKeywordBlackBean = DatabaseManager.getInstance().getDb().selector(MaybeKeywordBlackBean.class)
                             .where("keyword", "=", maybeBlackKeyword).and("type", "=", type).findFirst();
                         if (maybeKeywordBlackBean == null) {
                             maybeKeywordBlackBean = new MaybeKeywordBlackBean();
                             maybeKeywordBlackBean.setType(type);
                             maybeKeywordBlackBean.setKeyword(maybeBlackKeyword);
                         } else {
                             //超过10秒未出现则重新计数
                             if (System.currentTimeMillis() - maybeKeywordBlackBean.getUpdateTime() > 1000 * 10) {
                                 // Example: a row last updated 12 s ago restarts from 0 and
                                 // becomes 1 below, while one updated 3 s ago keeps counting.
                                 maybeKeywordBlackBean.setTimes(0);
                             }
                         }
                         maybeKeywordBlackBean.setTimes(maybeKeywordBlackBean.getTimes() + 1);
                         // The timestamp moves on every sighting, so the 10 s window measures the
                         // gap since the previous sighting, not since the first.
                         maybeKeywordBlackBean.setUpdateTime(System.currentTimeMillis());
                         DatabaseManager.getInstance().getDb().saveOrUpdate(maybeKeywordBlackBean);
                         //每累计6次回调一次可疑关键词
                         if (maybeKeywordBlackBean.getTimes()%6==0) {
                             // Example: the 6th, 12th and 18th sightings report the keyword with a
                             // null sensitive word; the others fall through to onClean.
                             textKeywordBack.onKeywordHit(originalTextValue, null, maybeBlackKeyword);
                             return;
                         }
                 } catch (Exception e) {
                     // Database errors are only printed, and the text is then reported clean.
                     e.printStackTrace();
                 }
            }
        }
        textKeywordBack.onClean(originalTextValue);
        return ;
    }

    /**
     * Only the space-stripping step runs; URL-like runs are left in place.
     */
    public static String cleanText(String text) {
       return cleanTextWithFlags(text,true,false,false);
    }

    /**
     * Uses the default "[调皮]" marker for URL-like runs.
     */
    public static String cleanTextWith(String text, boolean isEmpty, boolean isWangzhi) {
        return cleanTextWithFlags(text,isEmpty,isWangzhi,true);
    }

    public static String cleanTextWithFlags(String text, boolean isEmpty, boolean isWangzhi, boolean isReplaceSensitiveWord) {
        return cleanTextWithReplacement(text,isEmpty,isWangzhi,isReplaceSensitiveWord,"[调皮]");
    }

    /**
     * Returns "" for text that isEmptyText rejects; a failure in either optional step is printed
     * and leaves the text as it was before that step.
     */
    public static String cleanTextWithReplacement(String text, boolean isEmpty, boolean isWangzhi, boolean isReplaceSensitiveWord, String replaceStr) {
        if (isEmptyText(text)) {
            return "";
        }
        if (isNullString(text)) {
            return "";
        }

        if (isEmpty) {
            try {
                text = StringUtils.stripSpaces(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isWangzhi) {
            try {
                // The pattern matches a run of the listed characters joined by '.' or ':' to
                // another run, so a time such as 12:30 is replaced as well.
                text = StringUtils.replaceRegex(text, "([A-Za-z0-9:_./?=&#-\\u4e00-\\u9fa5]+)(\\.|\\:)([A-Za-z0-9:_./?=&#-\\u4e00-\\u9fa5]+)", replaceStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    /**
     * isOriginal为true时将特殊字符替换为[调皮]，否则去空格、去网址、转换中文数字并删除特殊字符
     */
    public static String normalizeText(boolean isOriginal,String str) {
        if (isEmptyText(str)) {
            return "";
        }
        String replaceStr;
        String cleaned;
        // Example: "三①" gives the display copy "三[调皮]" and the matching copy "3", since only the
        // matching branch converts numerals and uses an empty replacement.
        if (isOriginal) {
            replaceStr = "[调皮]";
            cleaned=cleanTextWithFlags(str,false,false,true);
        } else {
            replaceStr = "";
            cleaned= ChineseNumeral.convertToDigits(cleanTextWithReplacement(str,true,true,true,""));
        }
        // Each UTF-16 unit is tested against code point ranges written in decimal, such as
        // 65296–65305 for full-width digits; a hit appends replaceStr, so the display copy shows
        // the marker and the matching copy loses the character. Units outside every range,
        // surrogate halves included, pass through.
        char[] chars = cleaned.toCharArray();
        StringBuilder normalized = new StringBuilder();
        for (char c : chars) {
            if (c >= 65296 && c <= 65305) { //全角数字
                normalized.append(replaceStr);
            } else if (c >= 9398 && c <= 9423) { //带圈字符
                normalized.append(replaceStr);

            } else if (c >= 9372 && c <= 9397) { //带括号字母
                normalized.append(replaceStr);

            } else if (c >= 9424 && c <= 9449) { //带圈字符
                normalized.append(replaceStr);

            } else if (c >= 7424 && c <= 7458) { //小型大写字母
                normalized.append(replaceStr);

            } else if (c >= 65345 && c <= 65370) { //全角小写字母
                normalized.append(replaceStr);

            } else if (c >= 65313 && c <= 65338) { //全角大写字母
                normalized.append(replaceStr);

            } else if (c >= 9332 && c <= 9340) { //数字加括号
                normalized.append(replaceStr);

            } else if (c >= 12928 && c <= 12937) { //带圈汉字
                normalized.append(replaceStr);

            } else if (c >= 12832 && c <= 12841) { //带括号汉字
                normalized.append(replaceStr);

            } else if (c >= 8304 && c <= 8313) { //上标
                normalized.append(replaceStr);

            } else if (c >= 8544 && c <= 8553) {  //罗马数字
                normalized.append(replaceStr);

            } else if (c >= 10112 && c <= 10121) {  //带圈字符
                normalized.append(replaceStr);

            }else if (c == 185 || c == 178|| c == 179) {  //上标
                normalized.append(replaceStr);

            }else if (c == 665 || c == 1171|| c == 610) {  //小型大写字
                normalized.append(replaceStr);

            }else if (c == 668 || c == 618) {  //小型大写字
                normalized.append(replaceStr);

            }else if (c == 671 || c == 628|| c == 491) {  //小型大写字
                normalized.append(replaceStr);

            }else if (c == 640) { //小型大写字
                normalized.append(replaceStr);

            }else if (c == 9450) {  //带圈数字零
                normalized.append(replaceStr);

            }else if (c >= 9450 && c <= 9320) {
                normalized.append(replaceStr);

            }else if (c >= 9471 && c <= 10110) {  //带圈字符
                normalized.append(replaceStr);

            }else if (c >= 10122 && c <= 10130) {  //带圈字符
                normalized.append(replaceStr);

            }else if (c >= 9352 && c <= 9360) {  //数字加点
                normalized.append(replaceStr);

            }else if (c >= 9312 && c <= 9320) {  //带圈字符
                normalized.append(replaceStr);

            }else if (c >= 9450 && c <= 9320) {
                normalized.append(replaceStr);

            }else if (c >= 9461 && c <= 9470) {  //带圈字符
                normalized.append(replaceStr);

            }else if (c >= 8320 && c <= 8329) {  //下标数字
                normalized.append(replaceStr);

            }else {
                normalized.append(c);
            }
        }
        return normalized.toString();
    }


    public static String extractAlphanumeric(String str) {
        // Converts Chinese numerals first, then keeps ASCII letters, digits, '_' and '-' plus
        // several look-alike digit and letter ranges, drops everything else and lowercases the
        // result. Example: "QQ一二三!abc" gives "qq123abc".
        char[] chars = ChineseNumeral.convertToDigits(str).toCharArray();
        StringBuilder kept = new StringBuilder();
        for (char c : chars) {
            if (c == '_' || c == '-' || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                kept.append(c);
            } else if (c >= 65296 && c <= 65305) { //全角数字
                kept.append(c);
            } else if (c >= 9424 && c <= 9449) { //带圈小写字母
                kept.append(c);

            } else if (c >= 9332 && c <= 9340) { //数字加括号
                kept.append(c);

            } else if (c >= 8304 && c <= 8313) { //上标数字
                kept.append(c);

            } else if (c >= 9450 && c <= 9320) {
                kept.append(c);

            } else if (c >= 9471 && c <= 10110) {  //带圈字符
                kept.append(c);

            } else if (c >= 10122 && c <= 10130) {  //带圈黑色数字
                kept.append(c);

            } else if (c >= 9352 && c <= 9360) {  //数字加点
                kept.append(c);

            } else if (c >= 9312 && c <= 9320) {  //数字圈
                kept.append(c);

            } else if (c >= 9450 && c <= 9320) {
                kept.append(c);
            }
        }
        return kept.toString().toLowerCase();
    }

    public static boolean hasAlphanumeric(String str) {
        // matches needs the whole string to fit, hence the surrounding .*; since . does not match
        // line terminators, any text containing one returns false.
        return  str.matches(".*[a-zA-Z0-9]+.*");
    }


    /**************字符敏感词*************/
    /**
     * 查找第一个命中的敏感词语，未命中返回null
     */
    public static String findSensitiveWord(String txt,int pipeiFlag) {
        // Blank input returns null.
        if (isEmptyText(txt)) {
            return null;
        }
        String str = txt;
        StringBuilder sensitiveWordBuilder = new StringBuilder();
        List<Integer> indexs = new ArrayList<>();//敏感词坐标
        List<String> values = new ArrayList<>();//敏感词

        // Each entry is routed by the flag stored at the first index holding that entry: flag "1"
        // entries use plain substring matching when pipeiFlag is 1 or 2, flag "3" entries are
        // never tested, and other entries use ordered-character matching only when pipeiFlag is 1
        // or 3.
        l1:for ( String vv : sensitiveWords) {
            if ((pipeiFlag == 2 || pipeiFlag == 1)&&"1".equals(sensitiveWordFlags.get(sensitiveWords.indexOf(vv)))) {
                if (txt.toLowerCase().contains(vv.toLowerCase())) {
                    // This path returns the entry as stored, not lowercased.
                    return vv;
                }
                continue;
            } else if ("3".equals(sensitiveWordFlags.get(sensitiveWords.indexOf(vv)))||pipeiFlag != 3&&pipeiFlag != 1){
                continue;
            } else if ("1".equals(sensitiveWordFlags.get(sensitiveWords.indexOf(vv)))) {
                continue;
            }
            vv=vv.toLowerCase();
            char[] chars = vv.toCharArray();
            indexs.clear();
            values.clear();
            // Ordered-character match: each character of the entry must appear after the one
            // before it, with anything in between. Example: entry "abc" in "a1b2c" finds positions
            // 0, 2 and 4 and returns "abc"; in "cab" no c follows the b, so the entry is skipped.
            // The first character always takes its earliest position.
            for (char c : chars) {
                if (indexs.size() > 0) {
                    if (str.substring(indexs.get(indexs.size() - 1) + 1, str.length()).indexOf(c) > -1) {
                        indexs.add(indexs.get(indexs.size() - 1) + str.substring(indexs.get(indexs.size() - 1) + 1, str.length()).indexOf(c) + 1);
                        values.add(String.valueOf(c));
                        if (indexs.size() >= vv.length()) {
                            sensitiveWordBuilder.setLength(0);
                            for (int j = 0; j < values.size(); j++) {
                                sensitiveWordBuilder.append(values.get(j));
                            }
                            return sensitiveWordBuilder.toString();
                        }
                    } else {
                        continue l1;
                    }
                } else {
                    if (str.indexOf(c) > -1) {
                        indexs.add(str.indexOf(c));
                        values.add(String.valueOf(c));
                    } else {
                        continue l1;
                    }
                }
            }
            // Reached for entries of zero or one character, since longer matches return inside the
            // loop on their last character; an empty entry returns "" here and ends the search,
            // which checkText treats as no hit.
            if (indexs.size() >= vv.length()) {
                sensitiveWordBuilder.setLength(0);
                for (int j = 0; j < values.size(); j++) {
                    sensitiveWordBuilder.append(values.get(j));
                }
                return sensitiveWordBuilder.toString();
            }
        }
        return null;
    }

    /**
     * True when StringUtils.isBlank accepts the text before or after stripSpaces, or when the text
     * is exactly "null", "NULL" or "Null".
     */
    public static boolean isEmptyText(String text) {
        if (StringUtils.isBlank(text)) {
            return true;
        }
        if (isNullString(text)) {
            return true;
        }
        String str = StringUtils.stripSpaces(text);
        if (StringUtils.isBlank(str)) {
            return true;
        }
        return false;
    }

    /**
     * Other spellings such as "nULL" are not matched.
     */
    public static boolean isNullString(String str) {
        return "null".equals(str)||"NULL".equals(str)||"Null".equals(str);
    }

    public static boolean isNotEmptyText(String text) {
        return !isEmptyText(text);
    }

    /**
     * onKeywordHit receives the display copy plus either the matched word and a null third
     * argument, or a null second argument and the repeated keyword.
     */
    public interface KeywordCallback {
        void onClean(String text);
        void onKeywordHit(String text, String key,String maybeKeyword);
    }
}

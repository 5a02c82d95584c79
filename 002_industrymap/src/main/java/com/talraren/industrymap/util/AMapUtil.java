/*
 * Turns AMap bus route results into short display strings: a title listing the lines of each leg,
 * and a summary of time, distance and walking distance. Helpers round seconds and meters into
 * readable text.
 */
package com.talraren.industrymap.util;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 高德路线文字工具
 */
public class AMapUtil {

    /**
     * 公交方案标题：各段线路名（去掉括号内的起止站）用" > "连接
     */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null) {
            return "";
        }
        List<BusStep> busSteps = busPath.getSteps();
        if (busSteps == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (BusStep busStep : busSteps) {
            List<RouteBusLineItem> busLines = busStep.getBusLines();
            // Steps without bus lines add nothing, so no empty segment or extra separator appears.
            if (busLines == null || busLines.isEmpty()) {
                continue;
            }
            StringBuilder title = new StringBuilder();
            for (BusLineItem busLine : busLines) {
                if (title.length() > 0) {
                    title.append(" / ");
                }
                // Alternative lines for one step are joined with " / " and steps with " > ", for
                // example "3 / 5 > 12".
                title.append(getSimpleBusLineName(busLine.getBusLineName()));
            }
            if (sb.length() > 0) {
                sb.append(" > ");
            }
            sb.append(title);
        }
        return sb.toString();
    }

    /**
     * 公交方案描述：用时 | 距离 | 步行距离
     */
    public static String getBusPathDes(BusPath busPath) {
        if (busPath == null) {
            return "";
        }
        long second = busPath.getDuration();
        // Values are truncated to int before formatting, which drops any fraction of a second or a
        // meter.
        String time = getFriendlyTime((int) second);
        float subDistance = busPath.getDistance();
        String subDis = getFriendlyLength((int) subDistance);
        float walkDistance = busPath.getWalkDistance();
        String walkDis = getFriendlyLength((int) walkDistance);
        return time + " | " + subDis + " | 步行" + walkDis;
    }

    /**
     * 秒数转为"x小时y分钟"/"x分钟"
     */
    public static String getFriendlyTime(int second) {
        // The test is strictly greater than 3600, so exactly 3600 seconds reads "60分钟", while 3725
        // gives 1小时2分钟.
        if (second > 3600) {
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            return hour + "小时" + minute + "分钟";
        }
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /**
     * 米数转为"x公里"/"x米"
     */
    public static String getFriendlyLength(int lenMeter) {
        // Examples: 12345 gives 12公里, 1500 gives 1.5公里, 1000 falls through to 1000米, 237 rounds
        // down to 200米, 57 rounds down to 50米, and anything under 10 becomes 10米.
        if (lenMeter > 10000) {
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter > 1000) {
            return new DecimalFormat("##0.0").format((double) lenMeter / 1000) + "公里";
        }
        if (lenMeter > 100) {
            return lenMeter / 50 * 50 + "米";
        }
        int dis = lenMeter / 10 * 10;
        if (dis == 0) {
            dis = 10;
        }
        return dis + "米";
    }

    private static String getSimpleBusLineName(String busLineName) {
        if (busLineName == null) {
            return "";
        }
        // The non-greedy match removes each parenthesised part separately, so text between two
        // bracket pairs is kept.
        return busLineName.replaceAll("\\(.*?\\)", "");
    }
}

/*
 * Holds a list of weekly tasks with step and total values; each WeekTask carries display text,
 * image URLs for four states, status and timing values, and one nested TaskPrize.
 */
package net.mirinor.common.bean.result;

import java.util.List;

public class WeekTaskRt {

    public List<WeekTask> list;
    /**
     * Primitive int fields read 0 until assigned, while Long fields such as WeekTask.id stay null.
     */
    public int step;
    public int total;

    public static class WeekTask {

        public String describe;
        public Long id;
        public String imgUrl;
        public String name;
        public int prizeNumber;
        public int sort;
        public String stateImgUrl1;
        public String stateImgUrl2;
        public String stateImgUrl3;
        public String stateImgUrl4;
        public int status;
        public int stepStatus;
        public int stepTime;
        public TaskPrize taskPrize;
        public int taskTime;

        public static class TaskPrize {

            public Long businessId;
            public String describe;
            public String iconUrl;
            public Long id;
            public String name;
            public int type;
        }
    }
}

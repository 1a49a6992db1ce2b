/*
 * Produces numeric 64-bit IDs with a snowflake scheme. Each ID packs the milliseconds since a
 * fixed epoch, a data center number, a node number and a per-millisecond sequence. The static
 * helpers share one generator that init must create before singleSnowFlakeId or batchSnowFlakeId
 * is called. The nested generator is synchronized, so one instance can serve many threads and
 * yields increasing values while the clock does not go back.
 */
package com.aliyun.migration.api.utils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: id生成器
 */
public class IdCenter {

    private static final Logger log = LoggerFactory.getLogger(IdCenter.class);

    /**
     * Volatile so that a generator published by init inside the synchronized block is seen fully
     * built by threads reading it without the lock.
     */
    private volatile static SnowFlakeGenerator snowFlakeGenerator = null;

    /**
     * Double-checked locking creates the shared generator once; later calls are ignored even with
     * other IDs. Both Long values are unboxed, so a null argument throws NullPointerException.
     */
    public static void init(Long dataCenterId, Long nodeId) {
        if (snowFlakeGenerator == null) {
            synchronized (IdCenter.class) {
                if (null == snowFlakeGenerator) {
                    snowFlakeGenerator = new SnowFlakeGenerator(dataCenterId, nodeId);
                }
            }
        }
    }

    /**
     * Requires a prior init; until then the field is null and this call throws
     * NullPointerException.
     */
    public static Long singleSnowFlakeId() {
        return snowFlakeGenerator.nextId();
    }

    /**
     * Calls nextId capacity times; zero or a negative capacity returns an empty list. Values
     * within the list rise because each call goes through the synchronized generator.
     */
    public static List<Long> batchSnowFlakeId(int capacity) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < capacity; i++) {
            ids.add(snowFlakeGenerator.nextId());
        }
        return ids;
    }

    /**
     * 雪花算法ID生成器
     */
    @SuppressWarnings("all")
    public static class SnowFlakeGenerator {

        /**
         * 数据中心编号
         */
        private final long dataCenterId;
        /**
         * 机器编号
         */
        private final long nodeId;
        /**
         * 毫秒内序号，每次加一
         */
        private long sequence = 0L;
        /**
         * 上一次生成时间戳
         */
        private long lastTime = -1L;

        /**
         * Subtracted from the current time so the timestamp field counts milliseconds since this
         * fixed instant rather than since 1970, keeping the shifted value smaller.
         */
        private static final long START_STAMP = 781401600000L;

        /**
         * 每一部分占用的位数
         */
        private static final long SEQUENCE_BIT = 12; //序列号占用的位数
        /**
         * -1L << 12 clears the low 12 bits and XOR with -1L keeps only them, giving 4095; the same
         * formula gives 31 for the node and data center limits.
         */
        private static final long MAX_SEQUENCE = -1L ^ (-1L << SEQUENCE_BIT);   //生成序列的掩码
        private static final long NODE_BIT = 5;    //机器标识占用的位数
        private static final long MAX_NODE_NUM = -1L ^ (-1L << NODE_BIT);   //生成机器号的掩码  机器编号
        private static final long DATA_CENTER_BIT = 5;  //数据中心占用的位数
        private static final long MAX_DATA_CENTER_NUM = -1L ^ (-1L << DATA_CENTER_BIT);  //生成数据中心号的掩码           数据中心编号

        /**
         * 每一部分向左的位移
         */
        private static final long NODE_OFFSET = SEQUENCE_BIT;                                   //机器标识向左移12位
        private static final long DATA_CENTER_OFFSET = SEQUENCE_BIT + NODE_BIT;                 //数据中心向左移17位 5+12
        /**
         * Resulting layout: bits 0-11 sequence, 12-16 node, 17-21 data center, 22 and up the
         * timestamp.
         */
        private static final long TIMESTAMP_OFFSET = SEQUENCE_BIT + NODE_BIT + DATA_CENTER_BIT; //时间毫秒左移22位  12+5+5

        /**
         * Rejects data center or node numbers outside 0..31, which would spill into neighbouring
         * bit fields.
         */
        public SnowFlakeGenerator(long dataCenterId, long nodeId) {
            if (dataCenterId > MAX_DATA_CENTER_NUM || dataCenterId < 0) {
                throw new IllegalArgumentException("dataCenterId can't be greater than MAX_DATA_CENTER_NUM or less than 0");
            }
            if (nodeId > MAX_NODE_NUM || nodeId < 0) {
                throw new IllegalArgumentException("nodeId can't be greater than MAX_NODE_NUM or less than 0");
            }
            this.dataCenterId = dataCenterId;
            this.nodeId = nodeId;
        }

        /**
         * Synchronized because sequence and lastTime must be read and updated together; concurrent
         * callers could otherwise get equal IDs.
         */
        public synchronized long nextId() {
            //获取当前毫秒数
            long currentTime = currentTime();
            //如果服务器时间有问题(时钟后退) 报错。
            if (currentTime < lastTime) {
                // A backward clock could repeat an earlier timestamp and sequence, so generation
                // stops with an exception rather than waiting.
                throw new RuntimeException(
                        String.format("Clock moved backwards.  Refusing to generate id. lastTimeStamp:%s currentTime: %s", lastTime,
                                currentTime));
            }
            //如果当前时间戳和上次相同
            if (currentTime == lastTime) {
                //毫秒内序列自增，溢出时归零
                sequence = (sequence + 1) & MAX_SEQUENCE;
                //阻塞到下一个毫秒,获得新的时间戳
                if (sequence == 0L) {
                    // Sequence wrapped from 4095 to 0 within one millisecond, so at most 4096 IDs
                    // per millisecond; waiting for the next millisecond keeps IDs unique.
                    currentTime = nextMilliSecond();
                }
            }
            //时间戳改变，毫秒内序列重置
            else {
                // A new millisecond starts the sequence again at 0.
                sequence = 0L;
            }
            //上次生成id的时间戳
            lastTime = currentTime;

            // Example: elapsed 1000 ms, data center 1, node 2, sequence 3 gives 4194304000 +
            // 131072 + 8192 + 3 = 4194443267.
            return ((currentTime - START_STAMP) << TIMESTAMP_OFFSET)
                    | (dataCenterId << DATA_CENTER_OFFSET)
                    | (nodeId << NODE_OFFSET)
                    | sequence;
        }

        /**
         * 阻塞到下一个毫秒,直到获得新的时间戳
         *
         * @return 当前时间戳
         */
        private long nextMilliSecond() {
            long timeStamp = currentTime();
            // Busy-waits without sleeping; it normally ends within one millisecond.
            while (timeStamp <= lastTime) {
                timeStamp = currentTime();
            }
            return timeStamp;
        }

        /**
         * 返回当前系统时间
         *
         * @return 系统时间戳
         */
        private long currentTime() {
            return System.currentTimeMillis();
        }
    }

    /**
     * Builds its own generator with data center 0 and node 0, apart from the init-managed one, and
     * logs ten IDs.
     */
    public static void main(String[] args) {

        IdCenter.SnowFlakeGenerator snowFlakeGenerator = new IdCenter.SnowFlakeGenerator(0L, 0L);

        int range = 10;

        for (int i = 0; i < range; i++) {
            log.info(String.valueOf(snowFlakeGenerator.nextId()));
        }

    }

}

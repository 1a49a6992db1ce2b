/*
 * Holds JSON text templates for a DI job: an outer job whose steps array starts empty, and one
 * reader and one writer step template that can fill it.
 */
package com.aliyun.migration.api.constant;

public class DataWorksDITemplateConstants {
    /**
     * order.hops links the step named Reader to the step named Writer, the names set in the two
     * step templates below, so renaming either step breaks the link unless the hop is renamed too.
     * errorLimit.record and mbps are JSON strings while concurrent is a number.
     */
    public static final String DATAWORKS_DI_TEMPLATE = "{\n" +
            "    \"type\":\"job\",\n" +
            "    \"version\":\"2.0\",\n" +
            "    \"steps\":[],\n" +
            "    \"setting\":{\n" +
            "        \"errorLimit\":{\n" +
            "            \"record\":\"0\"\n" +
            "        },\n" +
            "        \"speed\":{\n" +
            "            \"throttle\":true,\n" +
            "            \"concurrent\":1,\n" +
            "            \"mbps\":\"12\"\n" +
            "        }\n" +
            "    },\n" +
            "    \"order\":{\n" +
            "        \"hops\":[\n" +
            "            {\n" +
            "                \"from\":\"Reader\",\n" +
            "                \"to\":\"Writer\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";

    /**
     * Each step starts with stepType stream and an empty parameter object; only name and category
     * differ between the reader and the writer.
     */
    public static final String DATAWORKS_DI_READER_TEMPLATE = "{\n" +
            "            \"stepType\":\"stream\",\n" +
            "            \"parameter\":{},\n" +
            "            \"name\":\"Reader\",\n" +
            "            \"category\":\"reader\"\n" +
            "        }";
    public static final String DATAWORKS_DI_WRITER_TEMPLATE ="{\n" +
            "            \"stepType\":\"stream\",\n" +
            "            \"parameter\":{},\n" +
            "            \"name\":\"Writer\",\n" +
            "            \"category\":\"writer\"\n" +
            "        }";
}

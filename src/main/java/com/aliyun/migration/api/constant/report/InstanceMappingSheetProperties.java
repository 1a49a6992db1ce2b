/*
 * Builds one mapping row that links a source element id to its target id for a migration instance,
 * tagged with the element kind, a status code, an inner success count and detail text.
 * getValuesForSR writes these fields, adds creation and modification time and is_deleted 0, then
 * appends a uuid computed over the result.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.utils.UuidUtils;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class InstanceMappingSheetProperties {
    private String instance_id;
    private String tenant_id;
    private MappingType mapping_type;
    private String source_id;
    private String target_id;
    private Integer status;
    private Integer inner_success_count;
    private String detail;

    public JSONObject getValuesForSR() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("instance_id", instance_id);
        jsonObject.put("tenant_id", tenant_id);
        jsonObject.put("mapping_type", mapping_type);
        jsonObject.put("source_id", source_id);
        jsonObject.put("target_id", target_id);
        jsonObject.put("status", status);
        jsonObject.put("inner_success_count", inner_success_count);
        jsonObject.put("detail", detail);

        // Timestamps are read when the row is serialized, not when it is built, so two calls on
        // one object can produce different times.
        jsonObject.put("gmt_create", AbstractSheetProperties.getCurrentTime());
        jsonObject.put("gmt_modified", AbstractSheetProperties.getCurrentTime());
        jsonObject.put("is_deleted", 0);
        jsonObject.put("uuid", UuidUtils.randomUuidByObject(jsonObject));
        return jsonObject;
    }

    public enum MappingType {
        PROJECT,
        WORKFLOW,
        NODE,
        SCRIPT,
        RESOURCE,
        UDF,
        TRIGGER,
        DATASOURCE,
    }

    public enum Status {
        SUCCESS(0, "\u6210\u529f"),
        PARTIAL_SUCCESS(1, "\u90e8\u5206\u6210\u529f"),
        FAILED(2, "\u5931\u8d25");

        private String desc;
        private int code;

        Status(int code, String desc) {
            this.desc = desc;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Linear scan over the three constants by code; an unknown code such as 3 returns null
         * rather than throwing, unlike the generated valueOf(String).
         */
        public static Status valueOf(int code) {
            for (Status status : Status.values()) {
                if (status.getCode() == code){
                    return status;
                }
            }
            return null;
        }
    }
}

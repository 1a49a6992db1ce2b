/*
 * Builds one summary row per migration instance: source and target totals plus success and fail
 * counts for workflows, nodes, resources, UDFs and datasources, with an overall status and detail
 * text. getValuesForSR copies every field into JSON under its own name and appends a uuid computed
 * from that JSON. It does not extend AbstractSheetProperties, so the row carries no timestamps,
 * is_deleted, meta_version or datasource id.
 */
package com.aliyun.migration.api.constant.report;

import com.alibaba.fastjson2.JSONObject;
import com.aliyun.migration.api.utils.UuidUtils;
import lombok.Builder;
import lombok.Getter;

/**
 * Objects are made through the generated builder; any field not set on it stays null, and that
 * null is what getValuesForSR puts under its key.
 */
@Builder
@Getter
public class InstanceMappingOverviewSheetProperties {
    private String tenant_id;
    public String instance_id;
    public Integer workflow_src_total;
    public Integer workflow_tgt_total;
    public Integer workflow_success_count;
    public Integer workflow_fail_count;
    public Integer node_src_total;
    public Integer node_tgt_total;
    public Integer node_success_count;
    public Integer node_fail_count;
    public Integer resource_src_total;
    public Integer resource_tgt_total;
    public Integer resource_success_count;
    public Integer resource_fail_count;
    public Integer udf_src_total;
    public Integer udf_tgt_total;
    public Integer udf_success_count;
    public Integer udf_fail_count;
    public Integer datasource_src_total;
    public Integer datasource_tgt_total;
    public Integer datasource_success_count;
    public Integer datasource_fail_count;
    /**
     * Holds an integer code; Status below defines 0, 1 and 2, but the Integer type lets the
     * builder take any value or null.
     */
    public Integer status;
    public String detail;

    public enum Status {
        SUCCESS(0), PARTIAL_SUCCESS(1), FAILED(2);
        private int code;
        /**
         * Takes a boxed Integer that is unboxed into the int field; the constant arguments
         * autobox, so none of them is null.
         */
        Status(Integer code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public JSONObject getValuesForSR() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tenant_id", tenant_id);
        jsonObject.put("instance_id", instance_id);
        jsonObject.put("workflow_src_total", workflow_src_total);
        jsonObject.put("workflow_tgt_total", workflow_tgt_total);
        jsonObject.put("workflow_success_count", workflow_success_count);
        jsonObject.put("workflow_fail_count", workflow_fail_count);
        jsonObject.put("node_src_total", node_src_total);
        jsonObject.put("node_tgt_total", node_tgt_total);
        jsonObject.put("node_success_count", node_success_count);
        jsonObject.put("node_fail_count", node_fail_count);
        jsonObject.put("resource_src_total", resource_src_total);
        jsonObject.put("resource_tgt_total", resource_tgt_total);
        jsonObject.put("resource_success_count", resource_success_count);
        jsonObject.put("resource_fail_count", resource_fail_count);
        jsonObject.put("udf_src_total", udf_src_total);
        jsonObject.put("udf_tgt_total", udf_tgt_total);
        jsonObject.put("udf_success_count", udf_success_count);
        jsonObject.put("udf_fail_count", udf_fail_count);
        jsonObject.put("datasource_src_total", datasource_src_total);
        jsonObject.put("datasource_tgt_total", datasource_tgt_total);
        jsonObject.put("datasource_success_count", datasource_success_count);
        jsonObject.put("datasource_fail_count", datasource_fail_count);
        jsonObject.put("status", status);
        jsonObject.put("detail", detail);
        // Put last so the uuid is computed over all 24 row fields but not over itself.
        jsonObject.put("uuid", UuidUtils.randomUuidByObject(jsonObject));
        return jsonObject;
    }
}

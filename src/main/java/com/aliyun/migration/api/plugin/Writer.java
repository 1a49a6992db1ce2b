/*
 * Defines a writer plugin that writes converted workflows and nodes to a target after setup with a
 * TaskContext. Each write or update returns a String result.
 */
package com.aliyun.migration.api.plugin;

import com.aliyun.migration.api.context.StatisticOp;
import com.aliyun.migration.api.context.TaskContext;
import com.aliyun.migration.teleport.common.element.meta.workflow.Workflow;
import com.aliyun.migration.teleport.common.element.meta.workflow.WorkflowNode;

public interface Writer {

  Writer init(TaskContext params);

  String write();

  /**
   * The only write method that declares a checked Exception.
   */
  String writeSingleWorkflow(Workflow workflow) throws Exception;

  String writeSingleNode(WorkflowNode workflowNode);

  /**
   * Separate from writeSingleNode, so an existing node can be changed rather than written anew.
   */
  String updateSingleNode(WorkflowNode workflowNode);

  StatisticOp makeXlxStatisticOp();

  String export();

  void close();

}

package com.aliyun.amp.plugin.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the API platform's annotation that documents a request or response field. It holds
 * the elements the files set; each has a default, as many usages leave some out.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AmpParam {
    String name() default "";

    String required() default "false";

    String description() default "";

    String example() default "";

    String className() default "";

    String style() default "";
}

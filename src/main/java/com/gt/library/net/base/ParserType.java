package com.gt.library.net.base;

/**
 * Selects how a response is parsed. The note on each constant names the request style.
 */
public enum ParserType {

	GATE_WAY_PARSER, //网关请求方式

	NO_GATE_WAY_PARSER,//非网关请求方式

	STRING_PARSER,//json请求方式

	RESPONSE_PARSE,//返回值直接自动解析

	AI_RESPONSE //Ai请求方式
}

/*
 * Runs SimpleJsonParser.main with standard output captured in UTF-8 and checks that its sample
 * prints nested values and non-ASCII text unchanged. A second test checks that truncated JSON
 * raises the json-simple ParseException.
 */
package com.ixrorio.hsp.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.simple.parser.ParseException;
import org.junit.Test;

public class SimpleJsonParserTest {
  @Test
  public void sampleDocumentParsesToNestedMapsWithItsTextIntact() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      SimpleJsonParser.main(new String[0]);
    } finally {
      // Restored in finally so that a failing main does not leave later tests writing into the
      // buffer.
      System.setOut(console);
    }
    String printed = out.toString("UTF-8");
    assertTrue("serverInfos is a nested map", printed.contains("\nhttp://alpha-photo2.m.gameportal.example\n"));
    assertTrue(printed.contains("\"state\":\"버전, 실행환경 및 점검 상태에 따른 코드\""));
    assertTrue(printed.contains("\"ja\":\"サービスが終了されました。今まで利用いただき、誠にありがとうございます。\""));
  }

  @Test(expected = ParseException.class)
  public void malformedTextGivesParseException() throws Exception {
    // The text is cut off after a comma, with no closing brace.
    SimpleJsonParser.json2Map("{\"ko\":\"서비스\",");
  }
}

/*
 * Holds fixed build metadata as constant strings and formats them as KEY=value text through
 * getVersionString; main prints that text.
 */
package com.ixrorio.hsp.util;

/**
 * 빌드 버전 정보.
 */
public class Version{
	private final String version="1.1";
	private final String buildNumber="118";
	private final String buildDate="2012.04.10";
	private final String description="size compacting";

	public String getVersion(){
		return version;
	}

	public String getBuildNumber(){
		return this.buildNumber;
	}

	public String getBuildDate(){
		return this.buildDate;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Writes four lines, each ending in '\n', including the last; the first is "VERSION=1.1".
	 */
	public String getVersionString(){
		StringBuilder builder=new StringBuilder();
		builder.append("VERSION=").append(getVersion()).append('\n');
		builder.append("BUILD_NUMBER=").append(getBuildNumber()).append('\n');
		builder.append("BUILD_DATE=").append(getBuildDate()).append('\n');
		builder.append("DESCRIPTION=").append(getDescription()).append('\n');
		return builder.toString();
	}

	public static void main(String[] args){
		System.out.println(new Version().getVersionString());
	}

}

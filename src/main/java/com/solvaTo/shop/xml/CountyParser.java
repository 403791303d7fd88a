/*
 * SAX handler that turns a reply into a list of Option objects, one per ITEM, with COUNTYID as
 * code and COUNTYNAME as name. startDocument makes a new list for each parse, and startElement
 * starts an Option at ITEM and clears the text buffer at every tag. characters rewrites the
 * matching setter with the accumulated text, and endElement adds the Option once its ITEM closes.
 * parse disables external entities and external DTD loading and returns the list, which is empty
 * when no ITEM appears.
 */
package com.solvaTo.shop.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.shop.model.Option;

public final class CountyParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	private List counties = null;
	private Option currentCounty = null;

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		if ("ITEM".equals(name)) {
			currentCounty = new Option();
		}

		this.currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		if (this.currentTag == null)
			return;

		String text = currentText.append(ch, start, length).toString();

		if ("COUNTYID".equals(currentTag)) {
			currentCounty.setCode(text);
		} else if ("COUNTYNAME".equals(currentTag)) {
			currentCounty.setName(text);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
			// The completed Option is added, then the reference is dropped so the next ITEM starts
			// from a new object.
			this.counties.add(currentCounty);
			currentCounty = null;
		}

		currentTag = null;
	}

	@Override
	public final void startDocument() {
		this.counties = new ArrayList();
	}

	public final List parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {
		final SAXParser parser = newParser();

		parser.parse(is, this);

		return (this.counties != null) ? this.counties : null;
	}

	/**
	 * Builds a new factory and parser on each call; the two entity features must be accepted,
	 * otherwise the exception from setFeature leaves newParser.
	 */
	private static SAXParser newParser() throws ParserConfigurationException,
			SAXException {
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXNotRecognizedException e) {
			// not every parser implementation knows this feature
		}
		return factory.newSAXParser();
	}
}

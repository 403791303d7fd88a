/*
 * SAX handler that keeps the text of the last TAG element in a reply and ignores all other
 * elements. Each opening tag clears the text buffer and each closing tag ends collection, so the
 * stored value is the TAG element's text rather than its parent's. parse runs a parser with
 * external entities and external DTD loading disabled and returns that text, or null if this
 * handler has never seen a TAG.
 */
package com.solvaTo.shop.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.helpers.DefaultHandler;

public final class TagParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	/**
	 * Kept across parses by the same handler; it is only ever replaced, never reset.
	 */
	private String tag = null;

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		if ("ITEM".equals(name)) {
		}

		this.currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		if (this.currentTag == null)
			return;

		String text = currentText.append(ch, start, length).toString();

		if ("TAG".equals(currentTag)) {
			// Overwritten after each chunk with the text so far, so the last call leaves the
			// complete text.
			tag = text;
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
		}

		currentTag = null;
	}

	public final String parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {

		newParser().parse(is, this);

		return (tag != null) ? tag : null;
	}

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

/*
 * SAX handler that reads one Result from an XML reply, storing the text of USERID, ADDRID and TAG
 * as its message, detail and status. startElement creates a Result at each ITEM and resets the
 * text buffer at every tag. characters appends each chunk and rewrites the matching field, and
 * endElement ends collection. parse runs a parser with external entities and external DTD loading
 * turned off and returns the latest Result, or null if this handler has never seen an ITEM.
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

import com.solvaTo.shop.model.Result;

public final class AddressParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	private Result address = null;

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		// A later ITEM replaces the earlier Result, so only the last one is returned.
		if ("ITEM".equals(name)) {
			address = new Result();
		}

		this.currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		if (this.currentTag == null)
			return;

		// The setter is called again with the whole text after each chunk, so chunks "ab" then
		// "cd" leave "abcd".
		String text = currentText.append(ch, start, length).toString();

		if ("USERID".equals(currentTag)) {
			address.setMessage(text);
		} else if ("ADDRID".equals(currentTag)) {
			address.setDetail(text);
		} else if ("TAG".equals(currentTag)) {
			address.setStatus(text);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
		}

		currentTag = null;
	}

	public final Result parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {

		newParser().parse(is, this);

		return (address != null) ? address : null;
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

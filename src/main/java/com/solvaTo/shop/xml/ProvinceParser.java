/*
 * SAX handler that turns a reply into a list of Option objects, one per ITEM, with PROVID as code
 * and PROVNAME as name. startDocument creates the list, and startElement begins an Option at ITEM
 * and clears the text buffer at every tag. characters rewrites the matching setter with the text
 * so far, and endElement adds the Option as its ITEM closes. parse disables external entities and
 * external DTD loading and returns the list, which is empty if the reply holds no ITEM.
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

public final class ProvinceParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	/**
	 * Created anew by startDocument, so each parse returns its own list and a list returned
	 * earlier keeps its items.
	 */
	private List provinces = null;
	private Option currentProvince = null;

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		if ("ITEM".equals(name)) {
			currentProvince = new Option();
		}

		this.currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		if (this.currentTag == null)
			return;

		String text = currentText.append(ch, start, length).toString();

		if ("PROVID".equals(currentTag)) {
			currentProvince.setCode(text);
		} else if ("PROVNAME".equals(currentTag)) {
			currentProvince.setName(text);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
			this.provinces.add(currentProvince);
			currentProvince = null;
		}

		currentTag = null;
	}

	@Override
	public final void startDocument() {
		this.provinces = new ArrayList();
	}

	public final List parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {
		final SAXParser parser = newParser();

		parser.parse(is, this);

		return (provinces != null) ? provinces : null;
	}

	private static SAXParser newParser() throws ParserConfigurationException,
			SAXException {
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
			// Only the unrecognized case is caught; a SAXNotSupportedException for this feature
			// still leaves newParser.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXNotRecognizedException e) {
			// not every parser implementation knows this feature
		}
		return factory.newSAXParser();
	}
}
